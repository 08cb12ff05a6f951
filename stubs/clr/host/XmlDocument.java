// Stand-in for System.Xml.XmlDocument, backed by the JDK's DOM.
package clr.host;

import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlDocument {
    public final Document dom;

    public XmlDocument() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        dom = factory.newDocumentBuilder().newDocument();
    }

    public String getOuterXml() throws Exception {
        return OuterXml(dom);
    }

    static String OuterXml(Node node) throws Exception {
        StringWriter xml = new StringWriter();
        javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        // The JDK serializer writes an empty element as <a/>, while .NET's OuterXml writes <a />,
        // so the text can differ from the real class.
        transformer.transform(new DOMSource(node), new StreamResult(xml));
        return xml.toString();
    }
}
