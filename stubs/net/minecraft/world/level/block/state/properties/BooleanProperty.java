// Stand-in for the game's BooleanProperty.
package net.minecraft.world.level.block.state.properties;

public final class BooleanProperty {
    public static BooleanProperty create(String name) {
        return new BooleanProperty();
    }
}
