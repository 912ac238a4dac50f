// Stand-in for the game's saved data: a map that is written as a ValueOutput and read as a ValueInput.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

public class TagValueStorage implements ValueInput, ValueOutput {
    private final Map<String, Integer> values = new HashMap<>();

    @Override
    public int getIntOr(String key, int defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }
}
