// Stand-in for System.Xml.XmlElement, backed by the JDK's DOM.
package clr.host;

import org.w3c.dom.Element;

public class XmlElement {
    public final Element dom;

    public XmlElement(Element dom) {
        this.dom = dom;
    }

    public XmlElement AppendChild(XmlElement child) {
        dom.appendChild(child.dom);
        return child;
    }

    /**
     * This uses the same serializer, so empty elements come out as <a/> here rather than <a /> as
     * in .NET.
     */
    public String getOuterXml() throws Exception {
        return XmlDocument.OuterXml(dom);
    }
}
