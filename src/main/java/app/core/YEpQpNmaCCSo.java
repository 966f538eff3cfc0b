package app.core;

public interface YEpQpNmaCCSo {
}
