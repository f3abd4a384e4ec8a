package app.base;

/**
 * The application's injector interface: BaseHiltApplication casts its component to it before
 * onCreate. The singleton component implements it; nothing is injected into the application.
 */
public interface RepositoryFlow {
}
