// Stand-in for Architectury's EventResult: pass on, or stop the event with a value.
package dev.architectury.event;

/**
 * This stub lacks interruptTrue, interruptFalse and isTrue, unlike Architectury's EventResult.
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null);
    private final boolean interruptsFurtherEvaluation;
    private final Boolean value;

    private EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
        this.interruptsFurtherEvaluation = interruptsFurtherEvaluation;
        this.value = value;
    }

    public static EventResult pass() { return PASS; }

    public static EventResult interrupt(Boolean value) { return new EventResult(true, value); }

    public boolean interruptsFurtherEvaluation() { return interruptsFurtherEvaluation; }

    public Boolean value() { return value; }
}
