package com.dortenex.common.bean.commit;

/**
 * A field of a CommitEntity form; changeData converts the field's raw text to its value type.
 */
public abstract class BaseObservableField<T> {

    public BaseObservableField(CommitEntity entity) {
    }

    public abstract T changeData(String value);
}
