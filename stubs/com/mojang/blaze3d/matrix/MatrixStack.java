// Stand-in for Mojang's MatrixStack (blaze3d): only passed along here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
