package app.core;

/** Duration class under the retry delays' names; holds its companion. */
public final class Q0Ka042GiXmwM8552 {
    public static final rYwBpk3BPl0R6ZzBgsmVM vk4zxoGqdJEEKPKhb9qKOAC = new rYwBpk3BPl0R6ZzBgsmVM();
}
