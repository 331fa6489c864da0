// Stand-in: the configuration object that the server hands to ConfigurationImpl. The stand-in's
// native side creates it with the text of the setting standin.configuration.
package garvizo.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import garvizo.service.Configuration;

public class StandInConfiguration implements Configuration
{
	public StandInConfiguration(String text)
	{
		m_text = text;
	}

	@Override
	public void readConfiguration(InputStream input)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			input.transferTo(bytes);
			m_text = bytes.toString(StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void writeConfiguration(OutputStream output)
	{
		try
		{
			output.write(m_text.getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void updateConfiguration(InputStream input)
	{
		readConfiguration(input);
	}

	private String m_text;
}
