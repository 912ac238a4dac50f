package net.cyvevia.saltytieredfurnaces.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.cyvevia.saltytieredfurnaces.block.entity.ModBlockEntities;

/**
 * Runs a standard smelting furnace whose per-item cooking time is forced to 3 ticks once the
 * vanilla furnace logic has set one. The static serverTick runs
 * AbstractFurnaceBlockEntity.serverTick first, then overwrites the cook-total slot of dataAccess.
 * The FurnaceMenu from createMenu reads that same data, so the progress display matches. An extra
 * int is saved and loaded next to the normal furnace data under the key value.
 */
public class OrangueFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    private static final Component DEFAULT_NAME = Component.literal("Orangue Furnace");

    private int value;

    public OrangueFurnaceBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(ModBlockEntities.ORANGUE_FURNACE_BE.get(), worldPosition, blockState, RecipeType.SMELTING);
    }

    @Override
    protected Component getDefaultName() {
        return DEFAULT_NAME;
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // Because the menu shares dataAccess, its progress arrow is scaled to the 3-tick total.
        return new FurnaceMenu(containerId, inventory, this, dataAccess);
    }

    @Override
    public void loadAdditional(ValueInput valueInput) {
        super.loadAdditional(valueInput);
        // A save without this key loads the field as 0.
        value = valueInput.getIntOr("value", 0);
    }

    @Override
    public void saveAdditional(ValueOutput valueOutput) {
        super.saveAdditional(valueOutput);
        valueOutput.putInt("value", value);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        if (level != null && !level.isClientSide()) {
            // Drops happen only on the server, before the parent removal logic.
            Containers.dropContents(level, pos, this);
        }
        super.preRemoveSideEffects(pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, OrangueFurnaceBlockEntity be) {
        if (level instanceof ServerLevel serverLevel) {
            AbstractFurnaceBlockEntity.serverTick(serverLevel, pos, state, be);

            // Slot 3 is the total cook time, read after the vanilla step has possibly reset it.
            int total = be.dataAccess.get(3);

            // Skips 0, which means no total is set, and exactly 100. Example: a recipe total of
            // 200 becomes 3, so an item finishes after 3 ticks of progress; the vanilla tick then
            // restores the recipe total and this branch sets 3 again in the same tick.
            if (total > 0 && total != 100) {
                be.dataAccess.set(3, 3);
            }
        }
    }
}
