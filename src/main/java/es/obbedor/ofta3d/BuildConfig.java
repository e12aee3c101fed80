package es.obbedor.ofta3d;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
