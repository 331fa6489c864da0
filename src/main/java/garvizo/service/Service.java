package garvizo.service;

/**
 * Interface that provides for common service interface
 */
public interface Service 
{
	/**
	 * Activation state is exposed through two separate queries, isActive and isPassive.
	 */
	public void activate();
	public void passivate();
	public boolean isActive();
	public boolean isPassive();

	public boolean supportsSingleton();
	public boolean supportsPooling();
	
}
