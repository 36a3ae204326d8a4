package com.melviria.extremocore.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers all items for the ExtremoCore mod.
 */
public class ModItems {

    /**
     * Every item registered here gets the "extremocore" namespace.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "extremocore");

    /**
     * Life Crystal — right-click to add one life.
     * If no life can be added the item is NOT consumed.
     */
    public static final RegistryObject<Item> LIFE_CRYSTAL =
            ITEMS.register("life_crystal",
                    () -> new LifeCrystalItem(
                            new Item.Properties()
                                    .m_41487_(64)
                    )
            );

    /** Wires item registration into the mod bus. */
    public static void register(IEventBus modBus) {
        // Items are only registered once this has been called on the mod event bus.
        ITEMS.register(modBus);
    }
}
