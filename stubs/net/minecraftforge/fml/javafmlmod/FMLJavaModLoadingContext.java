// Stand-in for Forge's FMLJavaModLoadingContext: load constructs a mod as Forge does, once its
// @Mod id stands in META-INF/mods.toml, with a new mod event bus in the context it can get.
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStream;
import java.util.Scanner;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext context;
    private final IEventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        // Null until load runs, and one context serves every mod; Forge's gives the context of the
        // mod being loaded.
        return context;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public static IEventBus load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        InputStream modsToml = modClass.getClassLoader().getResourceAsStream("META-INF/mods.toml");
        if (mod == null || modsToml == null || !new Scanner(modsToml, "UTF-8").useDelimiter("\\A").next().contains("modId=\"" + mod.value() + "\"")) {
            throw new IllegalStateException(modClass.getName() + " is no @Mod named in META-INF/mods.toml");
        }
        context = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        return context.modEventBus;
    }
}
