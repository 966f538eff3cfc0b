/*
 * Adapts two OperatorToken entry handlers to Consumer so they can be passed wherever a Consumer is
 * expected.
 */
package app.core;

import java.util.Map;
import java.util.function.Consumer;

public final class EntryConsumer implements Consumer {
    public final int $handlerKind;
    public final OperatorToken operatorToken;

    public EntryConsumer(OperatorToken operatorToken, int i) {
        // Kind 0 sends each entry to processEntry and any other value sends it to
        // processOtherEntry. A non-Map.Entry argument fails the cast.
        this.$handlerKind = i;
        this.operatorToken = operatorToken;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.$handlerKind) {
            case 0:
                OperatorToken.processEntry(this.operatorToken, (Map.Entry) obj);
                return;
            default:
                OperatorToken.processOtherEntry(this.operatorToken, (Map.Entry) obj);
                return;
        }
    }
}
