// Stand-in of the game, not the real one: loads the mod as Forge does in singleplayer, then runs chat commands read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.melviria.extremocore.ExtremoCore;
import com.mojang.blaze3d.platform.Window;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Main {
    public static RegisterGuiOverlaysEvent guiOverlays;
    public static ServerPlayer player;
    public static CommandSourceStack source;
    public static CommandDispatcher<CommandSourceStack> dispatcher;

    /** Loads the mod once: server and client share this JVM, as in singleplayer. */
    public static void load() {
        if (dispatcher != null) return;
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = new IEventBus();
        new FMLJavaModLoadingContext(modBus);
        new ExtremoCore();
        guiOverlays = new RegisterGuiOverlaysEvent();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(guiOverlays);
        modBus.post(new FMLClientSetupEvent());

        MinecraftServer server = new MinecraftServer();
        player = new ServerPlayer(new ServerLevel());
        server.m_6846_().m_11314_().add(player);
        source = new CommandSourceStack(server, 4);
        Minecraft client = Minecraft.m_91087_();
        client.f_91073_ = new ClientLevel();
        client.f_91074_ = new LocalPlayer(client.f_91073_);

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Draws one HUD frame: the game's hotbar (blank here), then the mod's overlays, each followed by its Post event. */
    public static GuiGraphics frame() {
        Window window = Minecraft.m_91087_().m_91268_();
        GuiGraphics graphics = new GuiGraphics();
        List<NamedGuiOverlay> overlays = new ArrayList<>();
        overlays.add(new NamedGuiOverlay(VanillaGuiOverlay.HOTBAR.id(), (gui, g, partialTick, width, height) -> {}));
        guiOverlays.overlays.forEach((id, overlay) -> overlays.add(new NamedGuiOverlay(new ResourceLocation(ExtremoCore.MOD_ID, id), overlay)));
        for (NamedGuiOverlay overlay : overlays) {
            // Every overlay gets partial tick 0, a new ForgeGui and the fixed 427 by 240 size,
            // where the game passes each frame's own values.
            overlay.overlay().render(new ForgeGui(), graphics, 0.0F, window.m_85445_(), window.m_85446_());
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, overlay));
        }
        return graphics;
    }

    /** Runs one client tick, a twentieth of a second. */
    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Unlike the game's entry point, which parses launch options and starts the client, this
     * ignores args and runs each input line as a permission level 4 command, printing the next
     * frame's draws and the sounds played.
     */
    public static void main(String[] args) throws IOException {
        load();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String command = line.startsWith("/") ? line.substring(1) : line;
            System.out.println("> /" + command);
            try {
                dispatcher.execute(command, source);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            for (GuiGraphics.Drawn drawn : frame().drawn) {
                System.out.println("  drew " + drawn);
            }
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            level.sounds.forEach(sound -> System.out.println("  sound " + sound));
            level.sounds.clear();
        }
    }
}
