// Stand-in for the Dog mod's common config: the share of body damage passed to the head, the Devourer's length and its intro commands.
package it.yuruni.dog;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class DogConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final Common COMMON = new Common(BUILDER);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static class Common {
        public final ForgeConfigSpec.DoubleValue segmentDamageToHeadRatio;
        public final ForgeConfigSpec.IntValue segmentCount;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> introCommands;

        Common(ForgeConfigSpec.Builder builder) {
            builder.push("devourer");
            segmentDamageToHeadRatio = builder.comment("Share of the damage a body link takes that is passed on to the head.")
                    .defineInRange("segmentDamageToHeadRatio", 0.5D, 0.0D, 10.0D);
            segmentCount = builder.comment("Number of body links, the tail included, that the Devourer drags.")
                    .defineInRange("segmentCount", 102, 2, 512);
            introCommands = builder.comment("Server commands run when a Devourer appears.")
                    .defineList("introCommands", List.of(), o -> o instanceof String);
            builder.pop();
        }
    }
}
