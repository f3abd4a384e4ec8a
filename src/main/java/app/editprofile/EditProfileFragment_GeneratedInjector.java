package app.editprofile;

/**
 * Hilt's generated injector interface of EditProfileFragment: the activity-level component
 * implements it, and EditProfileFragmentBase.inject() casts the generated component to it before
 * reading the component's providers. It declares no members.
 */
public interface EditProfileFragment_GeneratedInjector {
}
