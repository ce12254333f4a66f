package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;

/**
 * Rewrites an HTML fragment so it can be included in another page. The html and body tags become
 * span, head and title are dropped together with their content, and comments are dropped. URL
 * attributes of known elements get a prefix. Tag and attribute names come out lowercased.
 */
public class HtmlIncludeFixer
{
  public void fix(Reader in, Writer out, String urlPrefix) throws IOException
  {
    // Because root-relative URLs will be prefixed with just
    // the scheme-authority part of the urlPrefix (i.e. "scheme://host"
    // or "scheme://host:port").
    String schemeAuthorityURIPrefix = urlPrefix;
    int suffixLength = schemeAuthorityURIPrefix.length();
    int slashSlashCount = 0;
    int schemeAuthorityBoundIndex = -1;
    for (int i = 0; i < suffixLength; i++)
    {
      char c = schemeAuthorityURIPrefix.charAt(i);
      if (c == '/')
      {
        slashSlashCount++;
      }

      if (slashSlashCount == 3)
      {
        schemeAuthorityBoundIndex = i;
        break;
      }
    }

    // With fewer than three slashes, the whole urlPrefix is also used for root-relative URLs.
    if (schemeAuthorityBoundIndex > 0)
    {
      // chop off everything after the scheme-authority part
      schemeAuthorityURIPrefix =
        schemeAuthorityURIPrefix.substring(0, schemeAuthorityBoundIndex);
    }
    
    // Since we are manipulating HTML tags, the work
    // will be done by a pushback reader that as much as
    // one char "read" back up to some character value
    PushbackReader pInput = new PushbackReader(in);
    // Holds one tag name or one attribute name=value pair; longer ones do not fit. The reader
    // above can hold back only one char, so every unread follows the read of that same char.
    char[] buffer = new char[_BUFFER_SIZE];
    int state = _FIND_START_TAG;

    String tagName = null;
        
    do
    {
      switch (state)
      {
        case _FIND_START_TAG:
          // Text between tags is copied unchanged by _findStartTag. The '<' is consumed there and
          // written later with the tag name.
          if (_findStartTag(pInput, out))
            state = _GET_TAG_NAME;
          else
            state = _DONE_STATE;

          break;
          
        case _GET_TAG_NAME:
          // We've got the start of a tag. Collect the name
          // and then look for an entry in the map that will
          // resolve the desired behavior.
          String copyTagName = tagName = _getTagName(pInput, buffer);
          if (tagName == null)
          {
            // This is actually to handle comments. getTagName()
            // returns null when it hits a comment, which means
            // we should scan to find the comment end.
            state = _FIND_COMMENT_END;
            tagName = null;
          }
          else
          {
            // Now at this point we should start looking for another tag
            state = _FIND_START_TAG;

            // Find the tag name in the list of tags
            Object tagOp = _sTagOps.get(tagName);
            // The rest of the tag, its attributes and '>', is copied verbatim by the next
            // _findStartTag.
            if (tagOp == null)
            {
              // We got an unknown tag. Emit it unchanged and keep consuming.
            }
            else if (tagOp == _REPLACE_OP)
            {
              // This is an entry from the REPLACE table so
              // we should emit the replacement string.
              Object replacement = _sReplaceTags.get(tagName);
              copyTagName = (String)replacement;
            }
            else if (tagOp == _REMOVE_OP)
            {
              // This tag and its end tag must be removed completely
              copyTagName = null;
              // Nothing is written for this tag; the scan drops everything up to and including the
              // matching end tag.
              state = _FIND_END_TAG;
            }
            else if (tagOp == _FIX_URL_OP)
            {
              // This tag needs to have its URL fixed.
              state = _FIX_ATTRIBUTES;
            }
            else
            {
              throw new IllegalStateException("Unknown Op");
            }
          }

          // Null for comments and removed tags, so neither leaves anything in the output.
          if (copyTagName != null)
          {
            // flush the '<' and the tag name
            out.write('<');
            out.write(copyTagName);
          }

          break;
            
        case _FIX_ATTRIBUTES:
          String[] tagAttributes =
            (String[])_sFixAttributes.get(tagName);
          // Writes the attributes and the closing '>', leaving the reader just past the tag.
          _fixAttributes(pInput, out, tagAttributes, buffer, urlPrefix, schemeAuthorityURIPrefix);
          state = _FIND_START_TAG;
          
          break;
          
        case _FIND_END_TAG:
          // Invariants:
          // 1. The end tag is nested
          // 2. The start tag didn't appear with any attributes
          if (_findEndTag(pInput, tagName, buffer))
          {
            state = _FIND_START_TAG;
          }
          else
          {
            state = _DONE_STATE;
          }

          break;

        case _FIND_COMMENT_END:
          // just entered a comment. Scan to comment end
          if (_findCommentEnd(pInput))
          {
            state = _FIND_START_TAG;
          }
          else
          {
            state = _DONE_STATE;
          }

          break;
      } // switch
    } while (state != _DONE_STATE);
    in.close();
  }

  /**
   * Consumes a comment through "-->" without writing it. Returns false if the input ends first.
   */
  private boolean _findCommentEnd(Reader in) throws IOException
  {
    int index = 0;

    int c;
    while (true)
    {
      c = in.read();
      if (c == -1)
        return false;
      
      // When the char matches the next delimiter, continue
      // scanning. Otherwise, start looking for the next
      // tag to delimit attributes and nested tags.
      if (c == _COMMENT_END[index])
      {
        // A mismatching '-' can only come after "--", so "--" stays matched and "--->" still
        // closes the comment.
        index++;
        if (index == _COMMENT_END.length)
        {
          break;
        }
      }
      else
      {
        // if the character is a '-' then start looking
        // for the end of the comment. Otherwise, just
        // start looking for the '-->' string directly
        if (c == '-')
          index = 2;
        else
          index = 0;
      }
    }

    return true;
  }


  /**
   * Called just after '<'. Returns null on "!--", otherwise the lowercased run of letters, with a
   * leading '/' for end tags. The first other char is pushed back, so "<h1>" yields "h" and
   * "<!DOCTYPE" yields "!doctype". Returns "" at end of input or when no letter follows.
   */
  private String _getTagName(PushbackReader in, char[] nameWorkArea)
      throws IOException
    {
      int c;
      boolean startOfComment = true;
      
      int index = 0;
      while (true)
      {
        c = in.read();
        if (c == -1)
          break;
        
        // Find the next occurrence of '!--' and bail-out immediately
        // so we can search for the comment end..
        if (startOfComment)
        {
          // index is both the position in _COMMENT_START and the fill of the name buffer; matched
          // chars are stored too.
          if (c == _COMMENT_START[index])
          {
            if (_COMMENT_START.length - 1 == index)
            {
              // The whole comment start has been read
              return null;
            }
          }
          else
            // Not a comment start
            startOfComment = false;
        }
        
        // If this was definitely not a comment and this 
        // character is not a letter, then the tag is done.
        // We will push back the character for processing as
        // HTML attributes.
        if (startOfComment || Character.isLetter((char)c) || 
           (index == 0 && c == '/'))
        {
          nameWorkArea[index] = Character.toLowerCase((char)c);
          index++;
        }
        else
        {
          // We've hit a non-letter (actually something that is not valid
          // in a tag name, like '$' or '@', but whatever). Push this
          // character back and bail-out of the loop.
          in.unread(c);
          break;
        }
      }
  
      String tagName = new String(nameWorkArea, 0, index);
      return tagName;
    }
      
    /**
     * Skips input, nested content included, up to the '>' of the end tag matching tagName. Nested
     * start tags of the same name raise the depth, so "<head><head></head></head>" is dropped
     * whole. Comments inside are skipped. Returns false at end of input.
     */
    private boolean _findEndTag(PushbackReader in, String tagName,
                                char[] nameWorkArea) throws IOException
    {
      int c;
      int index = 0;
      int tagNameLen = tagName.length();
      
      int nestingDepth = 1;

      do
      {
        c = in.read();
        if (c == -1)
          return false;
        // Else, it is a tag start character
        if (c == '<')
        {
          String candidate = _getTagName(in, nameWorkArea);
          if (candidate == null)
          {
            // We just entered a comment. Scan to comment end
            if (_findCommentEnd(in))
            {
              // There was a comment - continue scanning
              continue;
            }
            else
            {
              // The iteration 'end' condition will trigger
              return false;
            }
          }

          if (candidate.length() > 0 && candidate.charAt(0) == '/')
          {
            // We've found the same end tag ("</tag")...
            if (candidate.regionMatches(1, tagName, 0, tagNameLen))
              nestingDepth--;
          }
          else if (candidate.equals(tagName))
          {
            // We've found the same start tag ("<tag")...
            nestingDepth++;
          }

          if (nestingDepth == 0)
          {
            // We've found the same end tag - now search for
            // the close of hte end tag. Return true to continue
            // the scan 
            _findTagEnd(in, nameWorkArea);
            // Returns true even if input ends before '>'; the next _findStartTag then reports the
            // end.
            return true;
          }
        }
      } while (true); // ..while next tag is nested
    }    

  
    /**
     * Copies chars to out until '<', which is consumed and not written. Returns false at end of
     * input.
     */
    private boolean _findStartTag(Reader in, Writer out)
      throws IOException
    {
      int c;
      do
      {
        c = in.read();
        if (c == -1)
          return false;
        
        // When the char matches the tag dlimiter, return
        // we are done consuming characters.
        if (c == '<')
          return true;

        out.write(c);
      } while (true);
    }


  /**
   * Writes each attribute as a space plus name=value, so the original spacing is not kept, then
   * writes '>'. Only values of names in attributeNames are rewritten; a valueless attribute comes
   * out as "name=name".
   */
  private void _fixAttributes(PushbackReader in, Writer out,
                              String[] attributeNames,
                              char[] nameWorkArea, String relativePrefix,
                              String absolutePrefix) throws IOException
  {
    final int nameCount = attributeNames.length;

    while (true)
    {
      boolean writeValue = false;
      int nameValuePairSize =
        _getAttrNameValue(in, nameWorkArea);
      // 0 means the '>' or the end of input was reached.
      if (nameValuePairSize <= 0)
        break;
      out.write(' ');

      // Find the end of the name (the '=' char)
      int equalsIndex = 0;
      for (equalsIndex = 0; equalsIndex < nameValuePairSize; equalsIndex++)
      {
        if (nameWorkArea[equalsIndex] == '=')
          break;
      }

      int pairSize = nameValuePairSize;
      // Get the name and search the input list of attributes
      String name =
        new String(nameWorkArea, 0, equalsIndex);
      for (int i = 0; i < nameCount; i++)
      {
        if (name.equals(attributeNames[i]))
        {
          // Change the length to the portion with the URL
          pairSize -= equalsIndex + 1;
          // Get the start index of the URL string (the char after
          // the equals character
          int startValueIndex = equalsIndex + 1;
          char firstValueChar = nameWorkArea[startValueIndex];

          if (firstValueChar == '\'' || firstValueChar == '"')
          {
            // Handle quote entities by starting one char later
            // and ending two chars sooner
            startValueIndex++;
            pairSize -= 2;
          }
          
          // With the full attribute value in hand, get the URL type
          int urlType = _getURLType(nameWorkArea, startValueIndex, pairSize);

          // Fully qualified values and anchors are written unchanged.
          if (urlType != _FULLY_QUALIFIED_URL)
          {
            writeValue = true;
            // Writes up to the value start (name, '=' and any opening quote), then the prefix,
            // then the rest including any closing quote.
            out.write(nameWorkArea, 0, startValueIndex);
            if (urlType == _RELATIVE_URL)
              out.write(relativePrefix);
            else // urlType == _ROOT_RELATIVE_URL
              out.write(absolutePrefix);
            out.write(nameWorkArea, startValueIndex, nameValuePairSize - startValueIndex);
          }
          
          // Each attribute is matched at most once.
          break;
        }
      }

      if (writeValue == false)
        out.write(nameWorkArea, 0, nameValuePairSize);
    }

    out.write('>');
    
    // Just read a '>' so we're done. Return
    // to start looking for other tags.
    // Note: this assumes the invariant that no '>'
    // chars occur in the middle of attributes.
  }

  // THIS METHOD ASSUMES THAT THE ATTRIBUTE VALUE AS AN ENTIRE STRING 
  // HAS BEEN READ. 
  private int _getURLType(char[] buffer, int startIndex, int size)
  {
    char firstChar = buffer[startIndex];

    // Handle the "#" case first.
    if (firstChar == '#')
    {
      // This is an anchor; do nothing
      return _FULLY_QUALIFIED_URL;
    }

    if (firstChar == '/')
    {
      return _ROOT_RELATIVE_URL;
    }

    // Handle the case where there's either a ':' or a '?'. If we see
    // a ':' first then we're not in a relative URL. Otherwise,
    // its just a query string.
    int endIndex = startIndex + size;
    for (int i = startIndex; i < endIndex; i++)
    {
      switch (buffer[i])
      {
        case '?':
          return _RELATIVE_URL;
        case ':':
          // The URL has a scheme part (e.g. "javascript:")
          return _FULLY_QUALIFIED_URL;
      }
    }

    return _RELATIVE_URL;
  }

  // HTML allows a lot of ugly attribute configurations.
  // These ugly attributes all assume that comments or script
  // code does not appear in a tag's attribute string. They can
  // appear in Strings and numeric portions while Quote characters
  // can appear in a comment. Here is the horrible list of cases:
  // attr
  // attr=value
  // attr = value
  // attr = 'value'
  // attr = "value"
  // attr= "value"
  // attr ='value'
  // attr
  // we are going to assume an additional invariant: no quote
  // chars inside of a quoted attribute.

  // This method copies the attribute that has no value
  // into the value. If the name was still being collected,
  // the '=' is appended first; otherwise the '=' is already
  // at the end of the buffer and is not copied.
  private int _copyAttrNameAsValue(char[] nameWorkArea, int nameValuePairSize,
                                   boolean validEqualsSign)
  {
    // Precondition: the buffer holds only the name, followed by one '=' when validEqualsSign is
    // false. Example: "nowrap=" (7) becomes "nowrap=nowrap" (13).
    int endIndex = nameValuePairSize;
    if (!validEqualsSign)
      // Don't copy the '=' already in the buffer
      --endIndex;
    else
      nameWorkArea[nameValuePairSize++] = '=';   
      
    for (int j = 0; j < endIndex; j++)
    {
      nameWorkArea[nameValuePairSize++] = nameWorkArea[j];
    }

    return nameValuePairSize;
  }


  /**
   * Reads one attribute into nameWorkArea as name=value, with quotes kept, and returns its length;
   * 0 means nothing was left before '>' or the end of input. A value ends at whitespace or at its
   * closing quote. A '>' anywhere, even inside quotes, ends the tag.
   */
  private int _getAttrNameValue(PushbackReader in,
                               char[] nameWorkArea)
    throws IOException
  {
    int nameValuePairIndex = 0;
    int valueCount = 0;

    int c;
    int state = _FIND_ATTR_NAME_START;
    boolean hasName = false;
    
    // True while the attribute name is still being collected,
    // i.e. no '=' has been put in the buffer yet.
    boolean setQuote = false;
    // This must be updated within the state machine when
    // a quoted value starts. All characters within the
    // loop should only check for equals till this value
    // is set.
    char closeQuote = Character.UNASSIGNED;
    
    while ((c = in.read()) != -1 && (c != '>'))
    {
      switch (state)
      {
        case _FIND_ATTR_NAME_START:
          if (!Character.isWhitespace((char)c))
          {
            hasName = true;
            setQuote = true;
            state = _COLLECT_ATTR_NAME;
            // Put the character in the buffer and advance
            nameWorkArea[nameValuePairIndex++] =
                Character.toLowerCase((char)c);
            break;
          }
          else
          {
            // Continue scanning for letters
            break;
          }

        case _COLLECT_ATTR_NAME:
          // Only letters extend a name. The first other char is consumed, and a '=' is stored in
          // its place.
          if (Character.isLetter((char)c))
          {
            nameWorkArea[nameValuePairIndex++] =
                Character.toLowerCase((char)c);
            break;
          }

          // If not a letter character then it is
          // guaranteed to be a '=' or a ' ' space.
          state = _FIND_ATTR_VALUE_START;

          // INVARIANT: A valueless attribute will be
          // immediately at the end of the attribute
          // or at the end of the attribute with an '=' sign.

          // Put the character in the buffer and advance
          nameWorkArea[nameValuePairIndex++] = '=';
          // valueCount records whether that char was a real '='. For "attr = v" the '=' is found
          // in the next state.
          if (c == '=')
            valueCount = 1;
          setQuote = false;
          break;

        case _FIND_ATTR_VALUE_START:
          // In this case, see if the character is whitespace and then
          // make sure it is an '='. If so, put the character in the
          // name buffer and change to collecting and attribute value.
          if (Character.isWhitespace((char)c))
          {
            // Do nothing; consume white space
          }
          else if (valueCount == 1)
          {
            // invariant: the first non-whitespace char after the equals
            // sign is the beginning of the quoted attribute value
            nameWorkArea[nameValuePairIndex++] = (char)c;
            // Once a value starts, reaching '>' no longer turns the name into a value.
            hasName = false;
            if (c == '\'' || c == '"')
            {
              closeQuote = (char)c;
              state = _COLLECT_QUOTED_ATTR_VALUE;
            }
            else
            {
              state = _COLLECT_ATTR_VALUE;
            }
          }
          else if (c == '=')
          {
            // If the equals sign hasn't been seen yet, then conform
            valueCount = 1;
          }
          else
          {
            // The attribute has no value; push back the character
            // of the next attribute and use the name as the value
            in.unread(c);
            // The first char of the next attribute was pushed back, so this one is finished. For
            // example, "<td nowrap width=5>" yields "nowrap=nowrap" here.
            nameValuePairIndex =
                _copyAttrNameAsValue(nameWorkArea, nameValuePairIndex,
                                     setQuote);
            return nameValuePairIndex;
          }

          break;
        case _COLLECT_ATTR_VALUE:
          // The invariant assumes that there are no comments inside
          // of the tag, so '->' or '--' will not be seen in the
          // attribute value string.
          // See if we have reached white space; if so we're done.
          // Otherwise, keep adding characters
          if (Character.isWhitespace((char)c))
          {
            // The whitespace that ends an unquoted value is consumed.
            return nameValuePairIndex;
          }
          else
          {
            nameWorkArea[nameValuePairIndex++] = (char)c;
            break;
          }
          
        case _COLLECT_QUOTED_ATTR_VALUE:
          // See if this character is a quote; if so, we're done.
          // Otherwise, keep adding characters

          nameWorkArea[nameValuePairIndex++] = (char)c;
          // The closing quote stays in the buffer.
          if (c == closeQuote)
            return nameValuePairIndex;
          break;
      } // the finite-state-machure (FSM)
    } // while attribute chars present
    
    // Hit the '>' delimiter if this is trimmed
    if (hasName == true)
    {
      // next is either a space to handle this case or '=' to handle another
      //        or '\"' close quote if scanning for a quoted attribute value
      nameValuePairIndex = _copyAttrNameAsValue(nameWorkArea, nameValuePairIndex,
                                                setQuote);
      if (c == '>')
        in.unread(c);
    }
    // when the loop is broken by the '>'
    else if (nameValuePairIndex != 0)
    {
      // When the loop stopped at '>', it is pushed back so the next call returns 0 at once and
      // _fixAttributes stops there.
      in.unread(c);
    }
    
    return nameValuePairIndex;
  }


  /**
   * Consumes input through the next '>', skipping comments. Any other '<' before it throws
   * IllegalStateException. Returns false at end of input or on an unclosed comment.
   */
  private boolean _findTagEnd(PushbackReader in,
                             char[] nameWorkArea)
    throws IOException
  {
    int c;
    
    do
    {
      c = in.read();

      // Else, it is a tag start character
      if (c == '<')
      {
        String candidate = _getTagName(in, nameWorkArea);
        if (candidate == null)
        {
          // This was a comment - continue scanning
          // for the end of the end tag.
          if (_findCommentEnd(in))
          {
            // Continue scanning for an end tag within a
            // nested tag.
            continue;
          }

          else
          {
            // The comment was not closed
            return false;
          }
        }

        throw new IllegalStateException();
      } // end-tag-start if
      else if (c == '>')
        return true; // end tag found
      else if (c == -1)
        return false;
    } while (true); // while expanded-name reached
  }


    /**
     * Matched after the '<' has already been consumed.
     */
    private static final char[] _COMMENT_START =
    {'!', '-', '-'};

    private static final char[] _COMMENT_END =
    {'-', '-', '>'};

    // These are elements that have attributes that contain URLs
    private static final String[] _URL_ELEMENTS = {
      "a", 
      "applet", 
      "area", 
      "bgsound", 
      "blockquote", 
      "body", 
      "div", 
      "embed", 
      "form", 
      "frame", 
      "head", 
      "iframe", 
      "ilayer", 
      "img", 
      "input", 
      "layer", 
      "link", 
      "object", 
      "q", 
      "script", 
      "span", 
      "table", 
      "td", 
      "th"};
    
    /**
     * Parallel to _URL_ELEMENTS: row i lists the attributes fixed for element i, so both arrays
     * must keep the same order and length. Names must be lowercase letters only, because parsed
     * names are.
     */
    private static final String[][] _URL_ATTRIBUTES = {
      {"href"}, 
      {"src"}, 
      {"href"}, 
      {"src"}, 
      {"cite"}, 
      {"background"}, 
      {"href"}, 
      {"pluginspage", "pluginurl", "src"}, 
      {"action"}, 
      {"longdesc", "src"}, 
      {"profile"}, 
      {"longdesc", "src"}, 
      {"background", "src"}, 
      {"dynsrc", "longdesc", "lowsrc", "src", "usemap"}, 
      {"src", "usemap"}, 
      {"background", "src"}, 
      {"href", "src"}, 
      {"archive", "data", "usemap"}, 
      {"cite"}, 
      {"src"}, 
      {"href"}, 
      {"background"}, 
      {"background"}, 
      {"background"}};

    /**
     * head is also in _URL_ELEMENTS; the remove op is put last and wins.
     */
    private static final String _REMOVE_ELEMENTS[] = {
      "head", "title"};

    private static final String _REPLACE_ELEMENTS[] = {
      "body", "html"};

    private static final String _REPLACE_VALUES [] = {
      "span", "span"};


    private static final int _FIND_ATTR_NAME_START             = 0;
    private static final int _COLLECT_ATTR_NAME                = 1;
    private static final int _FIND_ATTR_VALUE_START            = 2;
    private static final int _COLLECT_ATTR_VALUE               = 3;
    private static final int _COLLECT_QUOTED_ATTR_VALUE        = 4;
    
    private static final Object _FIX_URL_OP= new Object();
    private static final Object _REMOVE_OP = new Object();
    private static final Object _REPLACE_OP = new Object();
    
    // States of the tag scanning loop in fix()
    private static final int _DONE_STATE= -1;
    private static final int _FIND_START_TAG = 0;
    private static final int _GET_TAG_NAME = 1;
    private static final int _FIX_ATTRIBUTES = 2;
    private static final int _FIND_TAG_END = 3;
    private static final int _FIND_END_TAG = 4;
    private static final int _FIND_COMMENT_END = 5;

    /**
     * Filled only by the static initializer. Keys are lowercase tag names, with end tags keyed as
     * "/name".
     */
    private static Hashtable _sTagOps= new Hashtable(13);
    private static Hashtable _sReplaceTags= new Hashtable(13);
    private static Hashtable _sFixAttributes= new Hashtable(13);

    private static final int _BUFFER_SIZE= 1024;
        
    // Teaches the subsequent methods to know the URL type
    private static final int _FULLY_QUALIFIED_URL= 0;
    private static final int _RELATIVE_URL= 1;
    private static final int _ROOT_RELATIVE_URL= 2;

    static
    {
      // Order matters: a later put replaces the op of a tag already present. So body ends up
      // replaced and head removed, even though both are in _URL_ELEMENTS.
      _addUrlFixOps();
      _addReplaceOps();
      _addRemoveOps();
    }

    private static void _addRemoveOps()
    {
      for (int i = 0; i < _REMOVE_ELEMENTS.length; i++)
      {
        _sTagOps.put(_REMOVE_ELEMENTS[i], _REMOVE_OP);
      }
    }

    private static void _addReplaceOps()
    {
      for (int i = 0; i < _REPLACE_ELEMENTS.length; i++)
      {
        String tag = _REPLACE_ELEMENTS[i];
        // End tags are looked up with their '/', so both forms are registered; "</body>" becomes
        // "</span>".
        String endTag = "/" + tag;

        _sTagOps.put(tag, _REPLACE_OP);
        _sTagOps.put(endTag, _REPLACE_OP);

        _sReplaceTags.put(tag, _REPLACE_VALUES [i]);
        _sReplaceTags.put(endTag, "/" + _REPLACE_VALUES [i]);
      }
    }

    private static void _addUrlFixOps()
    {
      for (int i = 0; i < _URL_ELEMENTS.length; i++)
      {
        _sTagOps.put(_URL_ELEMENTS[i], _FIX_URL_OP);
        _sFixAttributes.put(_URL_ELEMENTS[i], _URL_ATTRIBUTES[i]);
      }
    }
}
