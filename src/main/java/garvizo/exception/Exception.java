package garvizo.exception;

/**
 * Extends RuntimeException, so this exception and every subclass are unchecked and need no throws
 * clause.
 */
public class Exception extends RuntimeException
{
	/**
	 * Initializes a new instance of the StreamServ Java Framework base exception class.
	 * @param message A message that describes the error.
	 */
	public Exception(String message)
	{
		super(message);
	}
	
	/**
	 * Initializes a new instance of the StreamServ Java Framework base exception class.
	 * @param message A message that describes the error.
	 * @param cause The exception that is the cause of the current exception, or a null reference if no inner exception is specified.
	 */
	public Exception(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** Serial version UID */
	private static final long serialVersionUID = -6475884727528369866L;
}
