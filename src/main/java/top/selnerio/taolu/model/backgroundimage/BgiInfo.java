/*
 * Plain data holder for one background image from the server. BgiItemViewModel reads its id and
 * picture from it.
 */
package top.selnerio.taolu.model.backgroundimage;

import top.selnerio.taolu.model.template.EmotionEntity;

/**
 * One background image of the server: its id, its name and the image itself (template, whose
 * image url is the picture).
 */
public class BgiInfo {

    private long id;

    private String name;

    /**
     * May be null. BgiItemViewModel.getImageUrl then returns null instead of throwing.
     */
    private EmotionEntity template;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EmotionEntity getTemplate() {
        return template;
    }

    public void setTemplate(EmotionEntity template) {
        this.template = template;
    }
}
