/*
 * Holds an install id, a name and a platform, with equality and hashing over those three fields
 * and a toString that also prints a fixed app version.
 */
package unnamed;

public final class DeviceInfo {
	public final String installId;
	public final String name;
	public final ChannelDetailPlatform platform;

	public DeviceInfo(String str, String str2, ChannelDetailPlatform channelDetailPlatform) {
		this.installId = str;
		this.name = str2;
		this.platform = channelDetailPlatform;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof DeviceInfo) {
				DeviceInfo deviceInfo = (DeviceInfo) o;
				// installId is compared with equals, so it must be non-null; name goes through
				// areEqual, and platform is compared by identity.
				if (this.installId.equals(deviceInfo.installId) && ComposeUtils.areEqual(this.name, deviceInfo.name) && this.platform == deviceInfo.platform) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = StringFormatter.combineHash(this.installId.hashCode() * 31, 31, this.name);
		// Calls hashCode on installId and platform, so a null in either throws. The fixed constant
		// is the same for every instance.
		return (this.platform.hashCode() + hash) * 31 + 46670519;
	}

	@Override
	public final String toString() {
		return HashUtil.concat("DeviceInfo(installId=", this.installId, ", name=", this.name, ", platform=").append(this.platform).append(", appVersion=1.0.2)").toString();
	}
}
