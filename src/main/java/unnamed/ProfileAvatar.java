package unnamed;

/** The profile's round avatar as the profile lists call it (see AvatarColors.Avatar). */
public final class ProfileAvatar {
    private ProfileAvatar() {
    }

    public static void render(Profile profile, float sizeDp, Combinable modifier, boolean ring, Composer composer, int changed, int defaults) {
        AvatarColors.Avatar(profile, sizeDp, modifier, ring, (Scope3) composer, changed, defaults);
    }

    public static void show(Profile profile, float sizeDp, Combinable modifier, boolean ring, Composer composer, int changed, int defaults) {
        AvatarColors.Avatar(profile, sizeDp, modifier, ring, (Scope3) composer, changed, defaults);
    }
}
