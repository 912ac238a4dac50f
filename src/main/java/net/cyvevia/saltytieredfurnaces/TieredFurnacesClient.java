package net.cyvevia.saltytieredfurnaces;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "saltytieredfurnaces", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "saltytieredfurnaces", value = Dist.CLIENT)
public class TieredFurnacesClient {
    /**
     * Nothing is needed from the mod container yet, so the constructor is left empty.
     */
    public TieredFurnacesClient(ModContainer container) {

    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        TieredFurnaces.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft exists only on the physical client; the CLIENT dist on both annotations keeps
        // this call off dedicated servers.
        TieredFurnaces.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
