package garvizo.exception;

/**
 * Raised if the requested interface is not supported.
 */
public class InterfaceNotSupportedException extends Exception 
{
	/**
	 * Initializes a new instance of the InterfaceNotSupportedException class.
	 * @param message A message that describes the error.
	 */
	public InterfaceNotSupportedException(String message) 
	{
		// Unchecked through the framework base Exception, so getInterface implementations throw it
		// without declaring it.
		super(message);
	}
	
	/**
	 * Initializes a new instance of the InterfaceNotSupportedException class.
	 * @param message A message that describes the error.
	 * @param cause The exception that is the cause of the current exception, or a null reference if no inner exception is specified.
	 */
	public InterfaceNotSupportedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** Serial version UID */
	private static final long serialVersionUID = 5742362021219455924L;
}
