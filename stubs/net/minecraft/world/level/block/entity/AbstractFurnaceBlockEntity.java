// Stand-in for the game's AbstractFurnaceBlockEntity: burns fuel and cooks by its level's recipes.
// Slots: 0 input, 1 fuel, 2 result.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.CookingRecipe;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity implements Container, MenuProvider {
    private static final String[] DATA_NAMES = {"lit_time_remaining", "lit_total_time", "cooking_time_spent", "cooking_total_time"};
    private static final int LIT_TIME = 0, LIT_DURATION = 1, COOKING_PROGRESS = 2, COOKING_TOTAL_TIME = 3;

    private final RecipeType<?> recipeType;
    private final ItemStack[] items = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private final int[] data = new int[4];
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return data[index];
        }

        @Override
        public void set(int index, int value) {
            data[index] = value;
        }
    };

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<?> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    protected abstract Component getDefaultName();

    protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return createMenu(containerId, inventory);
    }

    @Override
    public Component getDisplayName() {
        return getDefaultName();
    }

    @Override
    public int getContainerSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        // Compares items only; the game also compares components.
        boolean sameItem = !stack.isEmpty() && stack.getItem() == items[slot].getItem();
        items[slot] = stack;
        if (slot == 0 && !sameItem) {
            data[COOKING_TOTAL_TIME] = cookingTime();
            data[COOKING_PROGRESS] = 0;
        }
    }

    private CookingRecipe recipe() {
        return level instanceof ServerLevel serverLevel ? serverLevel.getRecipe(recipeType, items[0].getItem()) : null;
    }

    private int cookingTime() {
        CookingRecipe recipe = recipe();
        return recipe == null ? 200 : recipe.cookingTime();
    }

    public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        int[] data = furnace.data;
        ItemStack[] items = furnace.items;
        boolean wasLit = data[LIT_TIME] > 0;
        if (wasLit) {
            data[LIT_TIME]--;
        }
        CookingRecipe recipe = furnace.recipe();
        ItemStack result = recipe == null ? null : recipe.result();
        boolean canCook = recipe != null && (items[2].isEmpty()
                || items[2].getItem() == result.getItem() && items[2].getCount() + result.getCount() <= 64);
        int burnDuration = level.getBurnDuration(items[1].getItem());
        if (data[LIT_TIME] == 0 && canCook && burnDuration > 0) {
            data[LIT_TIME] = data[LIT_DURATION] = burnDuration;
            // Shrinks the fuel with no remainder; the game puts an emptied fuel's remainder, such
            // as a bucket, back in the slot.
            items[1].shrink(1);
        }
        if (data[LIT_TIME] > 0 && canCook) {
            if (++data[COOKING_PROGRESS] >= data[COOKING_TOTAL_TIME]) {
                items[0].shrink(1);
                items[2] = new ItemStack(result.getItem(), items[2].getCount() + result.getCount());
                data[COOKING_PROGRESS] = 0;
                data[COOKING_TOTAL_TIME] = furnace.cookingTime();
            }
        } else {
            // Drops progress to 0 at once; the game, when unlit, lowers it by 2 a tick.
            data[COOKING_PROGRESS] = 0;
        }
        if (wasLit != data[LIT_TIME] > 0) {
            level.setBlock(pos, state.setValue(AbstractFurnaceBlock.LIT, !wasLit));
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        for (int i = 0; i < data.length; i++) {
            data[i] = input.getIntOr(DATA_NAMES[i], 0);
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        // Saves only the four counters, not the slots, unlike the game.
        for (int i = 0; i < data.length; i++) {
            output.putInt(DATA_NAMES[i], data[i]);
        }
    }
}
