/*
 * Node type for a template definition. Names, attributes and base type go to BaseUINodeType, and
 * every node it creates is a TemplateUINode bound to the template given through setTemplate.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateUINode;

class TemplateUINodeType extends BaseUINodeType
{
  public TemplateUINodeType(
    String       namespaceURI,
    String[] namedChildren,
    Object[]     attributes,
    UINodeType   baseType)
  {
    super(namespaceURI, namedChildren, attributes, baseType);
  }
  // Hook up to the TemplateValue
  public void setTemplate(Template value)
  {
    _template = value;
  }

  /**
   * The namespace and local name are ignored; before setTemplate is called, the new node gets a
   * null template.
   */
  public BaseMutableUINode createUINode(
    String       namespaceURI,
    String       localName)
    throws InstantiationException, IllegalAccessException
  {
    TemplateUINode node = new TemplateUINode();
    node.setTemplate(_template);
    return node;
  }

  private Template _template;
}
