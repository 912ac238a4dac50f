/*
 * Registers one creative-mode tab in the saltytieredfurnaces namespace that lists the mod's
 * furnace block items, with the iron furnace as its icon. The builder lambda runs only when the
 * deferred register creates the tab, so the ModItems holders are read then, and the tab exists
 * only after register attaches the deferred register to the mod event bus.
 */
package net.cyvevia.saltytieredfurnaces.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs  {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =  DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "saltytieredfurnaces");

    public static final Supplier<CreativeModeTab> TIERED_FURNACES_TAB = CREATIVE_MODE_TAB.register("tiered_furnaces_tab",()-> CreativeModeTab.builder()
            .icon(()-> new ItemStack( ModItems.IRON_FURNACE.get()))
            .title(Component.translatable("Furnaces Levels"))
            .displayItems((pParameters , pOutput)->{
                // Items appear in the tab in the order accepted here, copper through netherite,
                // whatever the field order in ModItems.
                pOutput.accept(ModItems.COPPER_FURNACE);
                pOutput.accept(ModItems.IRON_FURNACE);
                pOutput.accept(ModItems.GOLD_FURNACE);
                pOutput.accept(ModItems.AMETHYST_FURNACE);
                pOutput.accept(ModItems.DIAMOND_FURNACE);
                pOutput.accept(ModItems.EMERALD_FURNACE);
                pOutput.accept(ModItems.NETHERITE_FURNACE);

            }).build() );


    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
