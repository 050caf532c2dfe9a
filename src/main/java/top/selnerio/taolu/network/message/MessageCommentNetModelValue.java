/*
 * Provides the concrete comment value and a Gson TypeAdapter for it. The adapter maps the JSON
 * keys id, text and emotion to getId, getContent and getImage. read takes keys in any order, skips
 * unknown keys and null values, and begins from defaults stored on the adapter. Both string fields
 * share one cached String adapter.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MessageCommentNetModelValue extends MessageCommentNetModel {
  MessageCommentNetModelValue(long id, String content, @Nullable String image) {
    super(id, content, image);
  }

  public static final class MessageCommentTypeAdapter extends TypeAdapter<Comment> {
    private final Gson gson;

    /**
     * Defaults that each read starts from. Because text defaults to null, a comment with no text
     * key fails in the constructor unless setText supplied a fallback.
     */
    private long id = 0L;

    private String text = null;

    private String emotion = null;

    /**
     * Cached delegate adapters, fetched from gson on first use. stringAdapter serves both text and
     * emotion.
     */
    private volatile TypeAdapter<Long> longAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    public MessageCommentTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Comment object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      // getId returns a primitive, so id is always written, and it is boxed for the Long adapter.
      longAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("text");
      // Content cannot be null in MessageCommentNetModel, but this adapter accepts any Comment, so
      // the null branch still writes JSON null.
      if (object.getContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getContent());
      }
      jsonWriter.name("emotion");
      if (object.getImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getImage());
      }
      jsonWriter.endObject();
    }

    @Override
    public Comment read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies mean the defaults stay unchanged between reads.
      long id = this.id;
      String text = this.text;
      String emotion = this.emotion;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so id keeps its default instead of failing to
        // unbox a null Long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Repeated keys overwrite earlier values, so the last id in the object is the one used.
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            id = longAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            text = stringAdapter.read(jsonReader);
            continue;
          }
          case "emotion": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            emotion = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // The constructor throws NullPointerException if text was absent or null and no default was
      // set. emotion may stay null.
      return new MessageCommentNetModelValue(id, text, emotion);
    }

    /**
     * The setters set read defaults and return this so they can be chained.
     */
    public MessageCommentTypeAdapter setId(long id) {
      this.id = id;
      return this;
    }

    public MessageCommentTypeAdapter setText(String text) {
      this.text = text;
      return this;
    }

    public MessageCommentTypeAdapter setEmotion(String emotion) {
      this.emotion = emotion;
      return this;
    }
  }
}
