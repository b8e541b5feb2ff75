// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

/**
 * Holds only these two rules, both true; vanilla has many more.
 */
public class GameRules {
    public static final Key<BooleanValue> RULE_DO_PATROL_SPAWNING = new Key<>("doPatrolSpawning");
    public static final Key<BooleanValue> RULE_DOINSOMNIA = new Key<>("doInsomnia");
    private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

    public GameRules() {
        rules.put(RULE_DO_PATROL_SPAWNING, new BooleanValue(true));
        rules.put(RULE_DOINSOMNIA, new BooleanValue(true));
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        return (T) rules.get(key);
    }

    public boolean getBoolean(Key<BooleanValue> key) {
        return getRule(key).get();
    }

    public static final class Key<T extends Value<T>> {
        private final String id;

        Key(String id) { this.id = id; }

        @Override
        public String toString() { return id; }
    }

    public abstract static class Value<T extends Value<T>> {}

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }

        public boolean get() { return value; }

        /**
         * Ignores the server; vanilla's set also runs the rule's change callback with it.
         */
        public void set(boolean value, @Nullable MinecraftServer server) { this.value = value; }

        @Override
        public String toString() { return Boolean.toString(value); }
    }
}
