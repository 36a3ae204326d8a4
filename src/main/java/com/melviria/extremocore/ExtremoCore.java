/*
 * Entry point that the mod loader constructs once. The constructor registers items and setup hooks
 * on the mod event bus, and gameplay handlers and command registration on the global Forge bus.
 * Common setup registers the network packets. On the client only, it also installs the lives HUD
 * overlay and the alert and PvP listeners.
 */
package com.melviria.extremocore;

import com.mojang.logging.LogUtils;
import com.melviria.extremocore.client.VnxClientOverlay;
import com.melviria.extremocore.command.ModCommands;
import com.melviria.extremocore.event.ModMobPowerEvents;
import com.melviria.extremocore.event.ModServerEvents;
import com.melviria.extremocore.item.ModItems;
import com.melviria.extremocore.network.ModPacketHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

@Mod("extremocore")
public class ExtremoCore {
    public static final String MOD_ID = "extremocore";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ExtremoCore() {
        // The mod bus carries loading-lifecycle events such as setup and overlay registration,
        // while MinecraftForge.EVENT_BUS below carries in-game events like command registration.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Items
        ModItems.register(modBus);

        // Configuracion comun (registro de paquetes de red)
        modBus.addListener(this::commonSetup);

        // Eventos del cliente
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Guarded by the physical side so the client-only overlay class is never referenced on
            // a dedicated server.
            modBus.addListener(this::clientSetup);
            modBus.addListener(VnxClientOverlay::registerOverlays);
        }

        // Registrar listeners de eventos del juego
        MinecraftForge.EVENT_BUS.register(new ModServerEvents());
        MinecraftForge.EVENT_BUS.register(new ModMobPowerEvents());
        MinecraftForge.EVENT_BUS.addListener(ModCommands::onRegisterCommands);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers packet registration to the main thread, because common setup can run
        // in parallel with other mods' setup.
        event.enqueueWork(ModPacketHandler::register);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        VnxClientOverlay.register();
    }
}
