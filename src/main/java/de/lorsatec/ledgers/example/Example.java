/*
 * Runs five sample conversions inside one Spring context, built by scanning the
 * de.lorsatec.ledgers package tree, and prints each result through its Lombok toString. The login
 * response, SCA operation and SCA user data go through beans looked up in the context. The posting
 * goes through a MapStruct instance made with Mappers.getMapper, and the auth code comes from the
 * generator bean. The samples do not depend on one another, so their order is free, but every
 * lookup must happen before the try block closes the context.
 */
package de.lorsatec.ledgers.example;

import de.lorsatec.ledgers.middleware.api.domain.sca.SCALoginResponseTO;
import de.lorsatec.ledgers.middleware.api.domain.sca.ScaStatusTO;
import de.lorsatec.ledgers.middleware.api.domain.um.ScaUserDataTO;
import de.lorsatec.ledgers.oba.service.impl.mapper.LedgersResponseMapper;
import de.lorsatec.ledgers.postings.api.domain.LedgerAccountBO;
import de.lorsatec.ledgers.postings.api.domain.LedgerBO;
import de.lorsatec.ledgers.postings.api.domain.PostingBO;
import de.lorsatec.ledgers.postings.api.domain.PostingLineBO;
import de.lorsatec.ledgers.postings.api.domain.PostingStatusBO;
import de.lorsatec.ledgers.postings.api.domain.PostingTypeBO;
import de.lorsatec.ledgers.postings.impl.converter.PostingMapper;
import de.lorsatec.ledgers.sca.db.domain.AuthCodeStatus;
import de.lorsatec.ledgers.sca.db.domain.OpType;
import de.lorsatec.ledgers.sca.db.domain.SCAOperationEntity;
import de.lorsatec.ledgers.sca.db.domain.ScaStatus;
import de.lorsatec.ledgers.sca.service.AuthCodeGenerator;
import de.lorsatec.ledgers.sca.service.impl.mapper.SCAOperationMapper;
import de.lorsatec.ledgers.um.db.domain.ScaMethodType;
import de.lorsatec.ledgers.um.db.domain.ScaUserDataEntity;
import de.lorsatec.ledgers.um.impl.converter.ScaDataConverter;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import org.mapstruct.factory.Mappers;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Maps one sample through each part and prints what comes back.
 */
public class Example {

    public static void main(String[] args) {
        // The scan has to reach every package that holds a bean looked up below. getBean throws
        // when it finds no bean of the type, and the context closes on leaving the block.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.lorsatec.ledgers")) {
            SCALoginResponseTO login = new SCALoginResponseTO();
            // One empty method entry is enough for the list to show up in the printed response.
            login.setScaMethods(List.of(new ScaUserDataTO()));
            login.setAuthorisationId("auth-1");
            login.setScaStatus(ScaStatusTO.PSUAUTHENTICATED);
            login.setAuthConfirmationCode("confirm-1");
            System.out.println(context.getBean(LedgersResponseMapper.class).toAuthorizeResponse(login));

            LedgerAccountBO account = new LedgerAccountBO();
            account.setId("acc-1");
            account.setName("cash");
            PostingLineBO line = new PostingLineBO();
            line.setAccount(account);
            line.setDebitAmount(new BigDecimal("100.00"));
            line.setDetails("line details");
            LedgerBO ledger = new LedgerBO();
            ledger.setName("main ledger");
            PostingBO posting = new PostingBO();
            posting.setOprId("opr-1");
            posting.setOprDetails("posting details");
            posting.setPstType(PostingTypeBO.BUSI_TX);
            posting.setPstStatus(PostingStatusBO.POSTED);
            posting.setLedger(ledger);
            posting.setLines(List.of(line));
            // PostingMapper declares no Spring component model, so it is created directly rather
            // than taken from the context. ExampleTest expects the line's text details to print as
            // opDetails=line details, that is, wrapped in an OperationDetails record.
            System.out.println(Mappers.getMapper(PostingMapper.class).toPosting(posting));

            SCAOperationEntity operation = new SCAOperationEntity();
            operation.setOpId("op-1");
            operation.setOpType(OpType.PAYMENT);
            operation.setStatus(AuthCodeStatus.SENT);
            operation.setScaStatus(ScaStatus.STARTED);
            operation.setValiditySeconds(300);
            operation.setCreated(LocalDateTime.of(2026, 1, 1, 12, 0));
            System.out.println(context.getBean(SCAOperationMapper.class).toBO(operation));

            // ExampleTest expects exactly six letters or digits after this prefix, followed by a
            // line break.
            System.out.println("auth code: " + context.getBean(AuthCodeGenerator.class).generate());

            ScaUserDataEntity userData = new ScaUserDataEntity();
            userData.setId("sca-1");
            userData.setScaMethod(ScaMethodType.EMAIL);
            userData.setMethodValue("user@example.com");
            System.out.println(context.getBean(ScaDataConverter.class).toScaDataBO(userData));
        }
    }
}
