package app.core;

public class Ignored {
}
