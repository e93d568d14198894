package com.dortenex.common.bean.commit;

/**
 * A field of a CommitEntity form; changeData converts the field's raw text to its value type.
 */
public abstract class BaseObservableField<T> {

    protected CommitEntity mEntity;

    public BaseObservableField(CommitEntity entity) {
        mEntity = entity;
    }

    public abstract T changeData(String value);
}
