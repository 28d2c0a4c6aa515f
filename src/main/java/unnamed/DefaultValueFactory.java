/*
 * Value supplier whose kind byte selects what get builds. The kinds cover state holders for an
 * empty string, false, zero or null, Unit, a half-hour TimeSlot, default text styles and colors,
 * and a size-limited DiskCache. Kinds outside 0 to 14 fall back to a state holding an empty
 * string.
 */
package unnamed;
import kotlin.Unit;

import android.os.StatFs;

import java.io.File;

public final class DefaultValueFactory implements ValueSupplier {
    public final byte kind;

    public DefaultValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return CollectionUtils.stateOf("");
            case 1:
                return CollectionUtils.stateOf(Boolean.FALSE);
            case 2:
                return CollectionUtils.stateOf("");
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Current time rounded down to the last half hour
                long currentTimeMillis = System.currentTimeMillis();
                // floorMod against 1,800,000 ms keeps the remainder non-negative, e.g. 5,000,000
                // becomes 5,000,000 - 1,400,000 = 3,600,000.
                long j2 = currentTimeMillis - Math.floorMod(currentTimeMillis, 1800000L);
                return new TimeSlot(j2);
            case 7:
                return CollectionUtils.stateOf(Boolean.FALSE);
            case 8:
                return CollectionUtils.stateOf(0);
            case 9:
                return CollectionUtils.stateOf("");
            case 10:
                return new TextStyles(TypeDefaults.displayLarge, TypeDefaults.displayMedium, TypeDefaults.displaySmall, TypeDefaults.headlineLarge, TypeDefaults.headlineMedium, TypeDefaults.headlineSmall, TypeDefaults.titleLarge, TypeDefaults.titleMedium, TypeDefaults.titleSmall, TypeDefaults.bodyLarge, TypeDefaults.bodyMedium, TypeDefaults.bodySmall, TypeDefaults.labelLarge, TypeDefaults.labelMedium, TypeDefaults.labelSmall);
            case 11:
                return new TextColors(null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 12:
                FileStore fileStore = DiskDefaults.fileSystem;
                StoragePath path = DiskDefaults.cacheRoot.resolve("coil3_disk_cache");
                // 10,485,760 bytes (10 MB) stays the size when creating the directory or querying
                // StatFs throws.
                long j3 = 10485760L;
                try {
                    File file = path.toFile();
                    // Created so StatFs has an existing path to query; its boolean result is not
                    // checked, and any later failure falls to the catch.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Example: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes; 2% is
                    // 81,920,000, inside the bounds, so it is kept.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    j3 = RangeUtils.clamp((long) (0.02d * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new DiskCache(j3, fileStore, path);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return CollectionUtils.stateOf(null);
            default:
                return CollectionUtils.stateOf("");
        }
    }
}
