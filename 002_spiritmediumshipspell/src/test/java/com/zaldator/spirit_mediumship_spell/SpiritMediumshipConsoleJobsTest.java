package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** 002's jobs that show on the host console: the summoned Abyssal Corrupter's speech, and the client side in client mode. */
class SpiritMediumshipConsoleJobsTest {
    /**
     * Runs the host console (with the Mixin agent of this JVM) on the commands, in a run folder; its output. Mixin says
     * which mixin it applies to which class, and an injector that finds nothing to inject into fails the class.
     */
    static String console(String runFolder, List<String> options, String... commands) throws Exception {
        String javaBin = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> cmd = new ArrayList<>(List.of(javaBin, "-XX:-OmitStackTraceInFastThrow", "-Dmixin.debug.verbose=true",
                "-Dmixin.debug.countInjections=true"));
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).forEach(cmd::add);
        cmd.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main", "--run", new File(runFolder).getAbsolutePath()));
        cmd.addAll(options);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getOutputStream().write((String.join("\n", commands) + "\n/stop\n").getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    static long count(String out, String regex) {
        return Pattern.compile(regex, Pattern.MULTILINE).matcher(out).results().count();
    }

    /** AbyssalSpeechMixin: the summoned Abyssal Corrupter announces its skills only when abyssalCorrupterSpeechEnabled is on. */
    @Test
    void theAbyssalCorrupterSummonSpeaksOnlyWhenTheConfigSaysSo() throws Exception {
        String[] fight = {"/cast mediumship_abyssal_corrupter 1", "/summon minecraft:zombie 4 0 4", "/damage minecraft:zombie 1", "/tick 45"};
        Path config = Path.of("speech", "config", "spirit_mediumship_spell-common.toml");
        Files.deleteIfExists(config);
        String silent = console("speech", List.of(), fight);
        assertTrue(silent.contains("Mixing AbyssalSpeechMixin from spirit_mediumship_spell.mixins.json into com.eddy1.tidesourcer.entity.ai.SunkenTitanSpeechManager"), silent);
        assertFalse(silent.contains("[chat] entity.tidesourcer.speech"), silent);
        Files.writeString(config, Files.readString(config).replace("abyssalCorrupterSpeechEnabled = false", "abyssalCorrupterSpeechEnabled = true"));
        String spoken = console("speech", List.of(), fight);
        assertTrue(spoken.contains("[chat] entity.tidesourcer.speech.coral_tomb.1"), spoken);
    }

    /**
     * The client side: every registered summon has its renderer (the Ice and Fire CE set with jupiter and uranus), the Good
     * Soul and Rose Spirit renderers render their summons, all 27 mixins apply (each injector finding its target) and the Dog mod's client ticks do
     * not see a Devourer summon, and the use key, riding an own summon with empty hands, sends the ride-mode packet that the
     * server handles.
     */
    @Test
    void theClientRegistersEveryRendererAndTheRideKeyCyclesTheRideMode() throws Exception {
        long types = BuiltInRegistries.f_256780_.m_6566_().stream().filter(id -> id.m_135827_().equals(SpiritMediumshipSpell.MODID)).count();
        String out = console("client", List.of("--client"), "/client",
                "/cast mediumship_dried_ghast_good_soul 1", "/cast mediumship_meetyourfight_rose_spirit 1", "/cast mediumship_dog_devourer_head 1",
                "/tick 5", "/cast mediumship_mowziesmobs_wroughtnaut 1", "/cast mediumship_ride", "/key use", "/key use");
        assertEquals(types, count(out, "^Entity renderer: spirit_mediumship_spell:"), out);
        assertTrue(out.contains("Entity renderer: spirit_mediumship_spell:summoned_dried_ghast_good_soul -> SummonedGoodSoulRenderer"), out);
        assertTrue(out.contains("Entity renderer: spirit_mediumship_spell:summoned_dried_ghast_good_soul_ling -> SummonedGoodSoullingRenderer"), out);
        assertTrue(out.contains("Entity renderer: spirit_mediumship_spell:summoned_meetyourfight_rose_spirit -> SummonedRoseSpiritRenderer"), out);
        assertEquals(6, count(out, "^Entity renderer: spirit_mediumship_spell:summoned_iceandfire_ce_"), out);
        assertEquals(0, count(out, "^Entity renderer: spirit_mediumship_spell:summoned_iceandfire_(?!ce_)"), out);
        String config;
        try (var in = SpiritMediumshipSpell.class.getResourceAsStream("/spirit_mediumship_spell.mixins.json")) {
            config = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> mixins = Pattern.compile("\"(\\w+(Mixin|Accessor))\"").matcher(config).results().map(m -> m.group(1)).toList();
        assertEquals(27, mixins.size(), config);
        assertEquals(List.of(), mixins.stream().filter(m -> !out.contains("Mixing " + m + " from spirit_mediumship_spell.mixins.json into ")).toList(),
                "every mixin, the client ones too, applies in client mode");
        assertFalse(out.contains("could not transform"), out);
        assertFalse(out.contains("[dog] the sky darkens"), out);
        assertFalse(out.contains("[dog] the Devourer boss music starts"), out);
        assertTrue(out.contains("[action bar] Riding: controlled"), out);
        assertTrue(out.matches("(?s).*\\[action bar] Riding: free\\RPressed key.use: taken by the MAIN_HAND interaction event\\R"
                + "> /key use\\R\\[action bar] Riding: guided\\RPressed key.use: taken by the MAIN_HAND interaction event.*"), out);
    }

    /** Without jupiter, the classic Ice and Fire summons and their renderers come instead of the CE set. */
    @Test
    void withoutJupiterTheClientRegistersTheClassicIceAndFireRenderers() throws Exception {
        String out = console("client-classic", List.of("--client", "--hide", "jupiter"), "/client");
        assertEquals(6, count(out, "^Entity renderer: spirit_mediumship_spell:summoned_iceandfire_(?!ce_)"), out);
        assertEquals(0, count(out, "^Entity renderer: spirit_mediumship_spell:summoned_iceandfire_ce_"), out);
        assertTrue(out.contains("Entity renderer: spirit_mediumship_spell:summoned_iceandfire_lightning_dragon -> RenderDragonBase"), out);
    }

    static {
        Main.server();
    }
}
