// Stand-in for the host: Robolectric's WallpaperManager shadow names this SDK 36 class, which the
// SDK 35 framework here lacks, so without it every WallpaperManager call fails. It is only named,
// never used, on SDK 35; devices from SDK 36 on bring their own.
package android.app.wallpaper;

public final class WallpaperDescription {
}
