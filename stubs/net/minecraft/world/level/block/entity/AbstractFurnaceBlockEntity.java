// Stand-in for the game's AbstractFurnaceBlockEntity: a furnace that burns fuel and cooks its input by
// the recipes of its level. Slots: 0 input, 1 fuel, 2 result.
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
    private static final int DEFAULT_COOKING_TIME = 200;
    private static final int MAX_STACK_SIZE = 64;

    private final RecipeType<?> recipeType;
    private final ItemStack[] items = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private int litTimeRemaining;
    private int litTotalTime;
    private int cookingTimer;
    private int cookingTotalTime;

    /** 0 burn time left, 1 burn time of the last fuel, 2 cooking progress, 3 cooking total time. */
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> litTimeRemaining;
                case 1 -> litTotalTime;
                case 2 -> cookingTimer;
                case 3 -> cookingTotalTime;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> litTimeRemaining = value;
                case 1 -> litTotalTime = value;
                case 2 -> cookingTimer = value;
                case 3 -> cookingTotalTime = value;
                default -> {
                }
            }
        }

        @Override
        public int getCount() {
            return 4;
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

    /** Another input than before starts cooking anew, with that input's cooking time. */
    @Override
    public void setItem(int slot, ItemStack stack) {
        boolean sameInput = !stack.isEmpty() && stack.getItem() == items[slot].getItem();
        items[slot] = stack;
        if (slot == 0 && !sameInput) {
            cookingTotalTime = cookingTime();
            cookingTimer = 0;
        }
    }

    private CookingRecipe recipe() {
        return level instanceof ServerLevel serverLevel && !items[0].isEmpty()
                ? serverLevel.getRecipe(recipeType, items[0].getItem()) : null;
    }

    private int cookingTime() {
        CookingRecipe recipe = recipe();
        return recipe == null ? DEFAULT_COOKING_TIME : recipe.cookingTime();
    }

    private boolean resultFits(ItemStack result) {
        ItemStack current = items[2];
        return current.isEmpty()
                || current.getItem() == result.getItem() && current.getCount() + result.getCount() <= MAX_STACK_SIZE;
    }

    public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        boolean wasLit = furnace.litTimeRemaining > 0;
        if (wasLit) {
            furnace.litTimeRemaining--;
        }
        CookingRecipe recipe = furnace.recipe();
        boolean canCook = recipe != null && furnace.resultFits(recipe.result());
        ItemStack fuel = furnace.items[1];
        int burnDuration = fuel.isEmpty() ? 0 : level.getBurnDuration(fuel.getItem());
        if (furnace.litTimeRemaining <= 0 && canCook && burnDuration > 0) {
            furnace.litTimeRemaining = burnDuration;
            furnace.litTotalTime = burnDuration;
            fuel.shrink(1);
        }
        if (furnace.litTimeRemaining > 0 && canCook) {
            if (++furnace.cookingTimer >= furnace.cookingTotalTime) {
                furnace.items[0].shrink(1);
                if (furnace.items[2].isEmpty()) {
                    furnace.items[2] = new ItemStack(recipe.result().getItem(), recipe.result().getCount());
                } else {
                    furnace.items[2].grow(recipe.result().getCount());
                }
                furnace.cookingTimer = 0;
                furnace.cookingTotalTime = furnace.cookingTime();
            }
        } else {
            furnace.cookingTimer = 0;
        }
        boolean lit = furnace.litTimeRemaining > 0;
        if (lit != wasLit) {
            level.setBlock(pos, state.setValue(AbstractFurnaceBlock.LIT, lit));
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        litTimeRemaining = input.getIntOr("lit_time_remaining", 0);
        litTotalTime = input.getIntOr("lit_total_time", 0);
        cookingTimer = input.getIntOr("cooking_time_spent", 0);
        cookingTotalTime = input.getIntOr("cooking_total_time", 0);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        output.putInt("lit_time_remaining", litTimeRemaining);
        output.putInt("lit_total_time", litTotalTime);
        output.putInt("cooking_time_spent", cookingTimer);
        output.putInt("cooking_total_time", cookingTotalTime);
    }
}
