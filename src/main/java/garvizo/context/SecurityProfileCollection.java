package garvizo.context;

import java.util.Collection;

/**
 * Defines an interface to profile iteration, type specific profile access and
 * profile aquisition. Any profile type is a member of the profile container.
 *
 *
 */
public interface SecurityProfileCollection {
    /**
     * This method returns an interface to the requested profile.
     *
     * @param profileCategory represents the category name of the profile
     * container or type interface to return.
     * @return the retrieved interface is casted into a java interface object
     * representing an interface on profile data.
     */
    public SecurityProfile getProfile(String profileCategory);

    /**
     * Returns all available profiles.
     *
     * @return the collection of all profiles.
     */
    public Collection<SecurityProfile> getProfiles();

    /**
     * Returns all available profiles matching to the given type.
     *
     * @param profileType is the type of the profiles
     * @return the collection of all profiles of the given type.
     */
    public <T> Collection<SecurityProfile> getProfilesByType(Class<T> profileType);
}
