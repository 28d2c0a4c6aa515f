package unnamed;

/** A profile's avatar as the profile list names it (see AvatarColors.Avatar). */
public final class ProfileAvatar {
    private ProfileAvatar() {
    }

    public static void show(Profile profile, float sizeDp, Combinable modifier, boolean ring, Scope3 composer, int changed, int defaults) {
        AvatarColors.Avatar(profile, sizeDp, modifier, ring, composer, changed, defaults);
    }

    /** The same avatar as the account screen calls it. */
    public static void render(Profile profile, float sizeDp, Combinable modifier, boolean ring, Composer composer, int changed, int defaults) {
        AvatarColors.Avatar(profile, sizeDp, modifier, ring, (Scope3) composer, changed, defaults);
    }
}
