package oracle.cabo.ui.data.bind;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue for mailto URLs with optional cc, subject and body
 * parameters.
 */
public class MailToBoundValue implements BoundValue
{
    /**
     * @see #setTo
     */
    public String getTo()
    {
      return _to;
    }

    /**
     * Sets the destination to use in mailto URLs.
     */
    public void setTo(String to)
    {
      _to = to;
    }

    /**
     * Allows the destination to be specified with a BoundValue,
     * which should return either: a String[], or an
     * object whose toString() should be used.
     */
    public void setToBinding(BoundValue to)
    {
      _toBinding = to;
    }

    /**
     * @see #setCc
     */
    public String getCc()
    {
      return _cc;
    }

    /**
     * Sets the cc.
     */
    public void setCc(String cc)
    {
      _cc = cc;
    }

    /**
     * Allows the cc to be specified with a BoundValue,
     * which should return either: a String[], or an
     * object whose toString() should be used.
     */
    public void setCcBinding(BoundValue cc)
    {
      _ccBinding = cc;
    }

    /**
     * @see #setSubject
     */
    public String getSubject()
    {
      return _subject;
    }

    /**
     * Subject of the e-mail.
     */
    public void setSubject(String subject)
    {
      _subject = subject;
    }

    /**
     * Allows subject to be retrieved from a BoundValue.
     */
    public void setSubjectBinding(BoundValue subject)
    {
      _subjectBinding = subject;
    }

    /**
     * @see #setBody
     */
    public String getBody()
    {
      return _body;
    }

    /**
     * Sets the e-mail's body.  If a multi-line message
     * is needed, embed linefeeds into this string.
     */
    public void setBody(String body)
    {
      _body = body;
    }

    /**
     * Allows the body to be retrieved from a BoundValue.
     */
    public void setBodyBinding(BoundValue body)
    {
      _bodyBinding = body;
    }

    public Object getValue(RenderingContext context)
    {
      // Without a destination no URL is produced at all; cc, subject and body are ignored.
      Object to = _getValue(context, _to, _toBinding);
      if (to == null)
        return null;

      StringBuffer buf = new StringBuffer(30);
      buf.append("mailto:");
      _appendObject(buf, to);
      // Tracks whether '?' has been written, so later parameters are joined with '&' instead.
      boolean hasPreviousParam = false;

      Object cc = _getValue(context, _cc, _ccBinding);
      if (cc != null)
      {
        buf.append("?cc=");
        hasPreviousParam = true;
        _appendObject(buf, cc);
      }

      // Subject and body go through toString(), while to and cc may also be String[] lists.
      String subject = _getString(context, _subject, _subjectBinding);
      if (subject != null)
      {
        if (hasPreviousParam)
          buf.append('&');
        else
          buf.append('?');
        hasPreviousParam = true;
                    
        buf.append("subject=");
        EncoderUtils.appendUIXQueryParameter(buf, subject);
      }
            
      String body = _getString(context, _body, _bodyBinding);
      if (body != null)
      {
        if (hasPreviousParam)
          buf.append('&');
        else
          buf.append('?');
                    
        buf.append("body=");
        // Line feeds in the body may be rewritten for the agent's OS before encoding.
        _appendStringWithLineFeeds(context, buf, body);
      }
            
      return buf.toString();
    }

    private static void _appendStringWithLineFeeds(
      RenderingContext context, 
      StringBuffer     buf, 
      String           string)
    {
      int os = context.getAgent().getAgentOS();
      // Only OS_WINDOWS and OS_MACOS need their line feeds converted
      boolean hasLFs = (os == Agent.OS_WINDOWS) ||
                       (os == Agent.OS_MACOS);
      if (!hasLFs)
      {
        // Optimize in the (common) case where no conversion is needed
        EncoderUtils.appendUIXQueryParameter(buf, string);
        return;
      }
            
      // Each segment between LFs is encoded separately and joined by an encoded CR or CR LF. For
      // "a\r\nb" on OS_WINDOWS this gives "a%0D%0Ab"; on OS_MACOS, "a%0Db".
      int oldPos = 0;
      while (true)
      {
        int newPos = string.indexOf('\n', oldPos);
        // If we didn't find a new LF, we're done.
        if (newPos < 0)
        {
          if (oldPos == 0)
            EncoderUtils.appendUIXQueryParameter(buf, string);
          else
          {
            EncoderUtils.appendUIXQueryParameter(buf, 
                                                 string.substring(oldPos));
          }
          return;
        }
        // Check to see if this LF also has a CR in front - if so,
        // add a substring without the CR.
        String substring;
        // Dropping a CR before the LF keeps a CR LF pair from becoming a doubled CR.
        if (newPos > 0 && string.charAt(newPos - 1) == '\r')
        {
          substring = string.substring(oldPos, newPos - 1);
        }
        // Otherwise, we're OK to just append till the newPos
        else
        {
          substring = string.substring(oldPos, newPos);
        }
        EncoderUtils.appendUIXQueryParameter(buf, substring);
        // OS_MACOS gets CR only
        if (os == Agent.OS_MACOS)
          buf.append("%0D");
        // OS_WINDOWS gets CR LF
        else
          buf.append("%0D%0A");
                
        // Search resumes after the LF; a trailing LF leaves an empty final segment.
        oldPos = newPos + 1;
      }
    }


    private static void _appendObject(StringBuffer buf, Object addresses)
    {
      if (addresses == null)
        return;

      if (addresses instanceof String[])
      {
        String[] addressArray = (String[])addresses;
        for (int i = 0; i < addressArray.length; i++)
        {
          // Array entries are joined by an encoded comma and space; an empty array appends nothing
          // after "mailto:".
          if (i != 0)
            buf.append("%2C%20");
          EncoderUtils.appendUIXQueryParameter(buf, addressArray[i]);
        }
      }
      else
        EncoderUtils.appendUIXQueryParameter(buf, addresses.toString());
    }
    
    private static String _getString(
      RenderingContext context,
      String           staticValue,
      BoundValue       binding)
    {
      // A binding overrides the static value even when it evaluates to null.
      if (binding != null)
      {
        Object value = binding.getValue(context);
        if (value == null)
          return null;
        else
          return value.toString();
      }
      else
        return staticValue;
    }

    private static Object _getValue(
      RenderingContext context,
      String            staticValue,
      BoundValue        binding)
    {
      if (binding != null)
        return binding.getValue(context);
      else
        return staticValue;
    }

    private String     _to;
    private String     _cc;
    private String     _body;
    private String     _subject;
    private BoundValue _toBinding;
    private BoundValue _ccBinding;
    private BoundValue _bodyBinding;
    private BoundValue _subjectBinding;
}
