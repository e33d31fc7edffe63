// Stand-in for fr.arnaudguyon.xmltojsonlib.XmlToJson (not served by any registry here): turns XML
// into JSON with Android's XmlPullParser. The root element becomes a member under its name; an
// element becomes an object of its attributes (as strings) and child elements, repeated siblings
// of one name becoming an array; its text goes under "content", and an element with text only
// becomes that string. Input that can't be parsed gives null from toJson().
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlToJson {

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }

    public static class Builder {

        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                parser.nextTag();
                JSONObject result = new JSONObject();
                result.put(parser.getName(), element(parser));
                return new XmlToJson(result);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        /** Reads the element that the parser stands on, up to its end tag. */
        private static Object element(XmlPullParser parser) throws Exception {
            JSONObject object = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event;
            while ((event = parser.next()) != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Object child = element(parser);
                    Object earlier = object.opt(name);
                    if (earlier == null) {
                        object.put(name, child);
                    } else if (earlier instanceof JSONArray) {
                        ((JSONArray) earlier).put(child);
                    } else {
                        object.put(name, new JSONArray().put(earlier).put(child));
                    }
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    throw new IllegalStateException("Unclosed element");
                }
            }
            String content = text.toString().trim();
            if (content.isEmpty()) {
                return object;
            }
            if (object.length() == 0) {
                return content;
            }
            return object.put("content", content);
        }
    }
}
