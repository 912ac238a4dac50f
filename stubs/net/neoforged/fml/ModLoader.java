// Stand-in for NeoForge's mod loader: does the game's part in starting a mod.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private ModLoader() {
    }

    /**
     * Constructs the given @Mod classes meant for the dist, registers the given @EventBusSubscriber classes
     * meant for it on the mod bus, then posts the registry events and, on the client, the client setup.
     */
    public static ModContainer load(Dist dist, Class<?>... classes) throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = null;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) {
                continue;
            }
            if (container == null) {
                container = new ModContainer(mod.value(), modBus);
            }
            if (List.of(mod.dist()).contains(dist)) {
                construct(type, modBus, container, dist);
            }
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                modBus.register(type);
            }
        }
        modBus.post(new RegisterEvent(Registries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
        return container;
    }

    /** Passes the mod bus, the container and the dist by the constructor's parameter types. */
    private static void construct(Class<?> type, IEventBus modBus, ModContainer container, Dist dist)
            throws ReflectiveOperationException {
        Constructor<?> constructor = type.getConstructors()[0];
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            Class<?> parameter = parameterTypes[i];
            arguments[i] = parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container
                    : parameter == Dist.class ? dist : null;
        }
        constructor.newInstance(arguments);
    }
}
