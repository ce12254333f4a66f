package oracle.cabo.share.data;

import java.util.Dictionary;
import java.util.Hashtable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ServletRequestParametersTest
{
  /**
   * The compound name of a clicked image input fills the parameters the
   * form left empty; a value the form submitted stays.
   */
  @Test
  public void compoundNameFillsOnlyWhatTheFormLeftEmpty()
  {
    Hashtable parameters = new Hashtable();
    parameters.put("who", "abc");
    parameters.put("event", "");
    // An image input sends name.x and name.y. Its name splits on '~' into pairs: event=lovFilter,
    // source=who, who=searchText.
    parameters.put("f1~event~lovFilter~source~who~who~searchText.x", "1");
    parameters.put("f1~event~lovFilter~source~who~who~searchText.y", "1");

    Dictionary decoded =
      ServletRequestParameters.createRequestDictionary(parameters);

    // The empty "event" sent by the form is filled from the name.
    assertEquals("lovFilter", decoded.get("event"));
    assertEquals("who", decoded.get("source"));
    // "who" keeps the submitted "abc" instead of "searchText" from the name.
    assertEquals("abc", decoded.get("who"));
  }
}
