// Stand-in for Architectury's LootEvent: lets mods add pools while the game builds a loot table.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_2960;
import net.minecraft.class_55;
import net.minecraft.class_60;

public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = EventFactory.of(listeners -> (lootDataManager, id, context, builtin) ->
            listeners.forEach(listener -> listener.modifyLootTable(lootDataManager, id, context, builtin)));

    interface ModifyLootTable {
        void modifyLootTable(class_60 lootDataManager, class_2960 id, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(class_55 pool);
    }
}
