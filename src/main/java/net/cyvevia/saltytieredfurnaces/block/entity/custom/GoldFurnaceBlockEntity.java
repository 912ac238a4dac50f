/*
 * Runs a standard smelting furnace whose per-item cooking time is forced to 110 ticks after the
 * vanilla furnace logic sets one. serverTick runs AbstractFurnaceBlockEntity.serverTick, then
 * rewrites the cook-total slot of dataAccess. The FurnaceMenu from createMenu reads the same data
 * for its progress display. Saving, loading and removal are left entirely to the parent class.
 */
package net.cyvevia.saltytieredfurnaces.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.cyvevia.saltytieredfurnaces.block.entity.ModBlockEntities;

public class GoldFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    private static final Component DEFAULT_NAME = Component.literal("Gold Furnace");

    public GoldFurnaceBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(ModBlockEntities.GOLD_FURNACE_BE.get(), worldPosition, blockState, RecipeType.SMELTING);
    }

    @Override
    protected Component getDefaultName() {
        return DEFAULT_NAME;
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // The shared dataAccess lets the menu show the 110-tick total.
        return new FurnaceMenu(containerId, inventory, this, dataAccess);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, GoldFurnaceBlockEntity be) {
        if (level instanceof ServerLevel serverLevel) {
            AbstractFurnaceBlockEntity.serverTick(serverLevel, pos, state, be);

            // Index 3 is the total cook time, read after the vanilla tick so a freshly reset total
            // is caught.
            int total = be.dataAccess.get(3);

            // A total of 0 (nothing cooking) and exactly 100 are left as they are. Example: a
            // recipe total of 200 becomes 110, and each time an item completes and vanilla
            // restores 200, it drops back to 110.
            if (total > 0 && total != 100) {
                be.dataAccess.set(3, 110);
            }
        }
    }
}
