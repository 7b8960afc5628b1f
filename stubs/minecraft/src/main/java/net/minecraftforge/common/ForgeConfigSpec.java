// Stand-in for Forge's ForgeConfigSpec: typed values with defaults, ranges and comments, kept in a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig file;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file (creating it), puts the default in place of every missing or refused value, and writes it back. */
    public void load(Path path) {
        // Forge's spec has no method like this; Forge's mod loader reads the file and hands the
        // loaded config to the spec.
        CommentedFileConfig config = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build();
        config.load();
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            Object fixed = value.correct(raw);
            if (fixed != raw) config.set(value.path, fixed);
            if (value.comment != null) config.setComment(value.path, value.comment);
            value.cached = fixed;
            value.spec = this;
        }
        config.save();
        file = config;
    }

    public boolean isLoaded() { return file != null; }

    /** correct(config): puts the default in place of every missing or refused value of a loaded file; how many it fixed. */
    public int correct(com.electronwill.nightconfig.core.CommentedConfig config) {
        int fixedCount = 0;
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            Object fixed = value.correct(raw);
            if (fixed != raw) {
                config.set(value.path, fixed);
                fixedCount++;
            }
        }
        return fixedCount;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        /**
         * The key is ignored in this stub, unlike Forge, which stores it with the next value
         * defined.
         */
        public Builder translation(String key) { return this; }

        public Builder push(String name) {
            path.addAll(List.of(name.split("\\.")));
            return this;
        }

        public Builder push(List<String> names) {
            path.addAll(names);
            return this;
        }

        public Builder pop() { return pop(1); }

        public Builder pop(int count) {
            for (int i = 0; i < count; i++) path.remove(path.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        private List<String> path(String name) {
            List<String> full = new ArrayList<>(path);
            full.addAll(List.of(name.split("\\.")));
            return full;
        }

        public BooleanValue define(String name, boolean def) {
            return add(new BooleanValue(path(name), def, comment));
        }

        public <T> ConfigValue<T> define(String name, T def) {
            return define(name, def, o -> o != null && def.getClass().isInstance(o));
        }

        public <T> ConfigValue<T> define(String name, T def, Predicate<Object> validator) {
            return add(new ConfigValue<>(path(name), () -> def, comment, validator));
        }

        public IntValue defineInRange(String name, int def, int min, int max) {
            return add(new IntValue(path(name), def, min, max, comment));
        }

        public LongValue defineInRange(String name, long def, long min, long max) {
            return add(new LongValue(path(name), def, min, max, comment));
        }

        public DoubleValue defineInRange(String name, double def, double min, double max) {
            return add(new DoubleValue(path(name), def, min, max, comment));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def, Predicate<Object> element) {
            return add(new ConfigValue<>(path(name), () -> def, comment,
                    o -> o instanceof List<?> l && !l.isEmpty() && l.stream().allMatch(element)));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> def, Predicate<Object> element) {
            return add(new ConfigValue<>(path(name), () -> def, comment,
                    o -> o instanceof List<?> l && l.stream().allMatch(element)));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> name, Supplier<List<? extends T>> def, Predicate<Object> element) {
            List<String> full = new ArrayList<>(path);
            full.addAll(name);
            return add(new ConfigValue<>(full, def, comment, o -> o instanceof List<?> l && l.stream().allMatch(element)));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        final Supplier<T> def;
        final String comment;
        final Predicate<Object> validator;
        ForgeConfigSpec spec;
        Object cached;

        ConfigValue(List<String> path, Supplier<T> def, String comment, Predicate<Object> validator) {
            this.path = path;
            this.def = def;
            this.comment = comment;
            this.validator = validator;
        }

        /** The value to keep for what the file holds: the file's value, converted, or the default. */
        Object correct(Object raw) {
            return raw != null && validator.test(raw) ? raw : def.get();
        }

        public List<String> getPath() { return path; }

        /** The loaded value, or the default before the config is loaded. */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return cached == null ? def.get() : (T) convert(cached);
        }

        Object convert(Object raw) { return raw; }

        public void set(T value) {
            cached = value;
            if (spec != null && spec.file != null) spec.file.set(path, value);
        }

        public void save() {
            if (spec != null && spec.file != null) spec.file.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def, String comment) {
            super(path, () -> def, comment, o -> o instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int def, int min, int max, String comment) {
            super(path, () -> def, comment, o -> o instanceof Number n && n.longValue() == n.doubleValue() && n.longValue() >= min && n.longValue() <= max);
        }

        @Override Object convert(Object raw) { return ((Number) raw).intValue(); }
    }

    public static class LongValue extends ConfigValue<Long> {
        LongValue(List<String> path, long def, long min, long max, String comment) {
            super(path, () -> def, comment, o -> o instanceof Number n && n.longValue() == n.doubleValue() && n.longValue() >= min && n.longValue() <= max);
        }

        @Override Object convert(Object raw) { return ((Number) raw).longValue(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def, double min, double max, String comment) {
            super(path, () -> def, comment, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
        }

        @Override Object convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
