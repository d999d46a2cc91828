// Stand-in for Minecraft's MutableText (class_5250): content and a formatting in place of a whole style.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final class_7417 content;
    public class_124 formatting;

    class_5250(class_7417 content) { this.content = content; }

    @Override
    public class_7417 method_10851() { return content; }

    @Override
    public class_5250 method_27661() { return new class_5250(content).method_27692(formatting); }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
