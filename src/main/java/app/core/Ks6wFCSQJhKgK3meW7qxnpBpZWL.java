package app.core;

public final class Ks6wFCSQJhKgK3meW7qxnpBpZWL {
    public static void D1RZGwuH70yIq2Qgjbqo2u() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
