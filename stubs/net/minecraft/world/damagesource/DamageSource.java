// Stand-in of Minecraft, not the real game: a kind of damage, the entity that dealt it, the one responsible, and its tags.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity directEntity;
    private final Entity causingEntity;
    private final List<TagKey> tags;

    public DamageSource(String msgId, Entity directEntity, Entity causingEntity, TagKey... tags) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.tags = List.of(tags);
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    public Entity m_7640_() {
        return directEntity;
    }

    public String m_19385_() {
        return msgId;
    }

    public boolean m_269533_(TagKey tag) {
        return tags.contains(tag);
    }
}
