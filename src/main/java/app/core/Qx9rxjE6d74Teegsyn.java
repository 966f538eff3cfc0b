package app.core;

public final class Qx9rxjE6d74Teegsyn {
    public int Br3Cev25Q7d8f1Am5qcanyySpy;
    public int WVF07OSSVzFSdKd8iM3HlE;
    public int aYPVRbn04J9qv;
    public int ndqyc4oxwA3BYaAMzL;
    public int uVRhIfvQNmY;
    public Vhymn5Id6GShxxuMxjpKxOa D1RZGwuH70yIq2Qgjbqo2u;
    public boolean dUxQfoSOduWl7TMAjvjdg9sq;
    public cE1n1tNtcC1AXhJq98HR5UbEv670l hNAqVksS9ZOZ3L5wJi5pcqXB504JD;
    public cE1n1tNtcC1AXhJq98HR5UbEv670l iJIAAuVzJo9UdDTFoRcd;

    /**
     * Leaves both state fields null and every int at zero.
     */
    public Qx9rxjE6d74Teegsyn() {
    }

    /**
     * Both states start as RESUMED and the flag stays false.
     */
    public Qx9rxjE6d74Teegsyn(int code, Vhymn5Id6GShxxuMxjpKxOa target) {
        this.iJIAAuVzJo9UdDTFoRcd = cE1n1tNtcC1AXhJq98HR5UbEv670l.RESUMED;
        this.hNAqVksS9ZOZ3L5wJi5pcqXB504JD = cE1n1tNtcC1AXhJq98HR5UbEv670l.RESUMED;
        this.uVRhIfvQNmY = code;
        this.D1RZGwuH70yIq2Qgjbqo2u = target;
        this.dUxQfoSOduWl7TMAjvjdg9sq = false;
    }

    /**
     * The flag argument is never read; choosing this overload is what sets the flag to true.
     */
    public Qx9rxjE6d74Teegsyn(int code, Vhymn5Id6GShxxuMxjpKxOa target, int flag) {
        this.iJIAAuVzJo9UdDTFoRcd = cE1n1tNtcC1AXhJq98HR5UbEv670l.RESUMED;
        this.hNAqVksS9ZOZ3L5wJi5pcqXB504JD = cE1n1tNtcC1AXhJq98HR5UbEv670l.RESUMED;
        this.uVRhIfvQNmY = code;
        this.D1RZGwuH70yIq2Qgjbqo2u = target;
        this.dUxQfoSOduWl7TMAjvjdg9sq = true;
    }
}
