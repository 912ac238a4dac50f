package net.cyvevia.saltytieredfurnaces;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.cyvevia.saltytieredfurnaces.block.ModBlocks;
import net.cyvevia.saltytieredfurnaces.block.entity.ModBlockEntities;
import net.cyvevia.saltytieredfurnaces.item.ModCreativeModeTabs;
import net.cyvevia.saltytieredfurnaces.item.ModItems;

/**
 * The mod's start: attaches every deferred register to the mod event bus, so the blocks, items,
 * block entity types and the creative tab are created when their registries fire.
 */
@Mod("saltytieredfurnaces")
public class TieredFurnaces {
    public static final Logger LOGGER = LoggerFactory.getLogger(TieredFurnaces.class);

    public TieredFurnaces(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
