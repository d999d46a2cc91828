// Stand-in for Architectury's InteractionEvent: a player using a block or an entity; the first listener that interrupts decides.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

/**
 * Only two of Architectury's interaction events exist in this stub.
 */
public interface InteractionEvent {
    Event<RightClickBlock> RIGHT_CLICK_BLOCK = EventFactory.of(listeners -> (player, hand, pos, face) -> {
        for (RightClickBlock listener : listeners) {
            EventResult result = listener.click(player, hand, pos, face);
            if (result.interruptsFurtherEvaluation()) {
                return result;
            }
        }
        return EventResult.pass();
    });
    Event<InteractEntity> INTERACT_ENTITY = EventFactory.of(listeners -> (player, entity, hand) -> {
        for (InteractEntity listener : listeners) {
            EventResult result = listener.interact(player, entity, hand);
            if (result.interruptsFurtherEvaluation()) {
                return result;
            }
        }
        return EventResult.pass();
    });

    interface RightClickBlock {
        EventResult click(class_1657 player, class_1268 hand, class_2338 pos, class_2350 face);
    }

    interface InteractEntity {
        EventResult interact(class_1657 player, class_1297 entity, class_1268 hand);
    }
}
