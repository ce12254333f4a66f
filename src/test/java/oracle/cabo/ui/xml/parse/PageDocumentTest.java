/*
 * Parses page XML strings with TreeBuilder into Template or UINode trees, renders them with
 * XhtmlRenderersTest.render under base.desktop, and checks the order of the rendered text. One
 * test parses a template, registers it in a parse context, and then parses a page that uses it, so
 * both parses share that context and its parser manager. Other tests cover a node that reuses
 * another node through nodeID, and date formatting inside a bound attribute.
 */
package oracle.cabo.ui.xml.parse;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateUtils;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.base.xhtml.XhtmlRenderersTest;
import oracle.cabo.ui.xml.UINodeUtils;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * A page in the page vocabulary parses into a node tree (with data,
 * templates and bound values) that renders to HTML.
 */
public class PageDocumentTest
{
  @Test
  public void pageParsesAndRendersWithDataTemplatesAndBoundValues() throws Exception
  {
    final ParserManager manager = UINodeUtils.createDefaultManager();
    // The subclass overrides getParserManager so that the context returns the same manager that
    // both parses are built with.
    ParseContextImpl context = new ParseContextImpl()
    {
      @Override
      public ParserManager getParserManager()
      {
        return manager; // also between parses, to register the template
      }
    };
    // The template renders a header whose text comes from the using element's text attribute and
    // places that element's contents child inside the header.
    Template greeting = (Template) _parse(manager, context, Template.class,
      "<templateDefinition xmlns='" + _UI + "' targetNamespace='urn:t' localName='greeting'>" +
      "<content><header data:text='text@ui:rootAttr' xmlns:data='" + _UI + "'" +
      " xmlns:ui='" + _UI + "'><contents><rootChild name='contents'/></contents></header>" +
      "</content></templateDefinition>");
    // The template is registered before the page is parsed, because the page uses t:greeting from
    // the urn:t namespace.
    TemplateUtils.registerTemplate(context, greeting);

    // The data scope provides user as inline data named Ann with two rows, Oslo and Rome. The page
    // reads it four ways: a child bound inside the template, childData repeating stackLayout
    // contents per row, a bracketed concatenation, and a repeating node list.
    UINode page = (UINode) _parse(manager, context, UINode.class,
      "<dataScope xmlns='" + _UI + "' xmlns:data='" + _UI + "' xmlns:t='urn:t'>" +
      "<provider><data name='user'><inline name='Ann'><row city='Oslo'/><row city='Rome'/>" +
      "</inline></data></provider><contents>" +
      "<t:greeting text='Welcome'><contents><styledText data:text='name@user'/></contents>" +
      "</t:greeting>" +
      "<stackLayout><contents data:childData='row@user'>" +
      "<styledText data:text='city'/></contents></stackLayout>" +
      "<styledText><boundAttribute name='text'><concat>[<dataObject select='name'" +
      " source='user'/>]</concat></boundAttribute></styledText>" +
      // each row is stored in the context property "row" while its copy renders
      "<flowLayout><childList><repeatingNodeList><arrayNodeList><styledText>" +
      "<boundAttribute name='text'><dataObject select='city'><contextProperty select='row'/>" +
      "</dataObject></boundAttribute></styledText></arrayNodeList>" +
      "<dataObject select='row' source='user'/><contextProperty select='row'/>" +
      "</repeatingNodeList></childList></flowLayout></contents></dataScope>");

    String html = XhtmlRenderersTest.render(
      LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeelById("base.desktop"),
      page);
    // Expected order: the header text Welcome, its contents Ann, the cities from childData, the
    // bracketed name, and then the cities again from the repeating list.
    assertTrue(html, html.matches("(?s).*Welcome</h1>.*Ann.*Oslo.*Rome.*\\[Ann\\].*Oslo.*Rome.*"));
  }

  @Test
  public void referenceKeepsTheReferencedChildrenAndAddsItsOwn() throws Exception
  {
    UINode page = (UINode) _parse(UINodeUtils.createDefaultManager(), new ParseContextImpl(),
      UINode.class,
      "<flowLayout xmlns='" + _UI + "'><contents>" +
      "<borderLayout nodeID='b'><top><styledText text='Top'/></top>" +
      "<contents><styledText text='One'/></contents></borderLayout>" +
      "<borderLayout refID='b' refType='nodeID'><bottom><styledText text='Bottom'/></bottom>" +
      "<contents><styledText text='Two'/></contents></borderLayout></contents></flowLayout>");

    String html = XhtmlRenderersTest.render(
      LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeelById("base.desktop"),
      page);
    // After the first layout's Top and One, the referencing layout renders the referenced Top and
    // One again and then its own Two and Bottom.
    assertTrue(html, html.matches("(?s).*Top.*One.*Top.*One.*Two.*Bottom.*"));
  }

  @Test
  public void dateFormatFormatsItsChildAndNotTheTextAroundIt() throws Exception
  {
    UINode page = (UINode) _parse(UINodeUtils.createDefaultManager(), new ParseContextImpl(),
      UINode.class,
      "<styledText xmlns='" + _UI + "'><boundAttribute name='text'><dateFormat>Due " +
      "<fixed javaType='long'>43200000</fixed></dateFormat></boundAttribute></styledText>");

    String html = XhtmlRenderersTest.render(
      LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeelById("base.desktop"),
      page);
    // The check needs only "70" to close the rendered text before the next tag. It holds for any
    // date pattern ending in those digits, and it fails if the fixed value were left unformatted.
    assertTrue(html, html.contains("70<"));
  }

  private static Object _parse(ParserManager manager, ParseContextImpl context,
                               Class root, String xml) throws Exception
  {
    // Builds a tree of the given root class from the XML string, passing null as the first
    // argument.
    return new TreeBuilder(manager, root).parse(
      null, new InputSource(new StringReader(xml)), context);
  }

  /**
   * Namespace of the UI vocabulary, used as the default namespace and also for the data and ui
   * prefixes.
   */
  private static final String _UI = "http://xmlns.oracle.com/uix/ui";
}
