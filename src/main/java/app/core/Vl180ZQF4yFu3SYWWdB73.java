package app.core;

public interface Vl180ZQF4yFu3SYWWdB73 {
}
